/*
 * Rules screen: it loads its layout, sets the title-bar text and closes itself when the left title
 * item is tapped.
 */
package com.selvotix.stx.toor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;

public class RedBagRuleActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_rule);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        // The activity handles its own clicks. onClick finishes it for the left title item and
        // ignores any other id.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // Only the title text is set here; the rest of the page comes from the layout.
        mTvTitleDesc.setText("红包规则");


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
