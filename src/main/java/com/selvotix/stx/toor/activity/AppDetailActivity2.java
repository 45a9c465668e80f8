/*
 * Follows the same lifecycle order as the other detail screen. Every extra is read directly in
 * setViewData, so initData stays empty and no field holds anything beyond the views. Only the left
 * title button has a listener, and a tap on it finishes the screen.
 */
package com.selvotix.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.loader.GlideImageLoader;

/**
 * Review-task detail: logo, name, description, reward, the steps sent as HTML and two example
 * pictures.
 */
public class AppDetailActivity2 extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIvLogo;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvName;
    private TextView mTvDesc;
    private TextView mTvMoney;
    private TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail2);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIvLogo = (ImageView) findViewById(R.id.iv_logo);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mTvContent = (TextView) findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        Intent intent = getIntent();
        // Unlike AppDetailActivity, this screen hides no line when an extra is missing; each view
        // is always written.
        mTvTitleDesc.setText("任务详情");
        mTvName.setText(intent.getStringExtra("name"));
        mTvDesc.setText(intent.getStringExtra("desc"));
        // The reward gets its sign and unit here, so money 0.5 shows as +0.5元.
        mTvMoney.setText("+" + intent.getStringExtra("money") + "元");
        // Html.fromHtml turns the step markup into styled text: paragraphs become blank lines
        // between steps, and no tag is left in the shown text.
        mTvContent.setText(Html.fromHtml(intent.getStringExtra("content")));

        // One loader serves all three pictures; a path beginning with / gets the image host put in
        // front of it.
        GlideImageLoader loader = new GlideImageLoader();
        loader.displayImage(this, intent.getStringExtra("logo"), mIvLogo);
        loader.displayImage(this, intent.getStringExtra("left_image"), mIvLeft);
        loader.displayImage(this, intent.getStringExtra("right_image"), mIvRight);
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
