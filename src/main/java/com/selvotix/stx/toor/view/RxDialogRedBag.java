/*
 * A dialog built on RxDialog that shows the dialog_red_bag layout, with a title text and a
 * clickable confirm area. Every constructor calls the matching RxDialog constructor and then
 * initView, so the views exist before any getter or setter is used. Callers set the title and
 * click listener afterwards.
 */
package com.selvotix.stx.toor.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.stx.toor.R;

public class RxDialogRedBag extends RxDialog {

    private LinearLayout mLLSure;
    private TextView mTvTitle;

    public RxDialogRedBag(Context context, int themeResId) {
        super(context,themeResId);
        initView();
    }

    public RxDialogRedBag(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context,cancelable,cancelListener);
        initView();
    }

    public RxDialogRedBag(Context context) {
        super(context);
        initView();
    }

    public RxDialogRedBag(Context context, float width, int gravity) {
        super(context,width,gravity);
        initView();
    }

    public TextView getTitleView(){
        return mTvTitle;
    }

    public LinearLayout getSureView(){ return mLLSure;}

    public void setSureListener(View.OnClickListener listener) {
        mLLSure.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    private void initView() {
        // Inflating with a null parent means the root's layout params are not applied from a
        // parent. setContentView then hands the view to the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_bag, null);
        mLLSure = (LinearLayout) view.findViewById(R.id.ll_sure);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        mTvTitle.setTextIsSelectable(true);

        setContentView(view);
    }
}
