/*
 * Sets only the title and the back handler; the picture itself comes from the layout, since no
 * code here loads one. initData has nothing to read because the screen takes no extras.
 */
package com.selvotix.stx.toor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;

/**
 * One picture under a title bar whose left button closes the screen.
 */
public class ImageActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // The title text is fixed, whatever opened the screen.
        mTvTitleDesc.setText("活动详情");
    }

    @Override
    public void onClick(View view) {
        // Only the left title button is registered, so its id is the only case that acts.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
