package com.selvotix.stx.toor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base dialog; the (Context, float, int) form sizes the window to that share of the screen's
 * width and places it by gravity.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, float width, int gravity) {
        super(context);
        Window window = getWindow();
        // The decor is made first: making it sets a floating window to wrap_content, which would
        // undo the width set here.
        window.getDecorView();
        WindowManager.LayoutParams params = window.getAttributes();
        // width is a share of the screen width: 0.8 on 1080 pixels gives 864. The cast truncates
        // any fraction.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * width);
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
