/*
 * Reads everything it shows from the launching Intent. initView looks up the views and sends the
 * back and download taps to onClick. initData keeps the url extra in mUrl. setViewData writes the
 * other extras into the text views and hands the three picture extras to GlideImageLoader.
 * setViewData needs the fields that initView fills, so that order must hold.
 */
package com.selvotix.stx.toor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.loader.GlideImageLoader;

/**
 * App detail: shows the extras its caller sends; the download control hands "url" to whatever
 * handles ACTION_VIEW, as the web screens do with downloads.
 */
public class AppDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIvLogo;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvName;
    private TextView mTvSize;
    private TextView mTvDesc;
    private TextView mTvPart;
    private TextView mTvInstall;
    private TextView mTvTips;
    private TextView mTvContent;
    private TextView mTvDownload;
    /**
     * Set once in initData and read on each download tap; null when the caller sent no url extra.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        // setViewData writes into the views found here, so calling it first would dereference null
        // fields.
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
        mTvSize = (TextView) findViewById(R.id.tv_size);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvPart = (TextView) findViewById(R.id.tv_part);
        mTvInstall = (TextView) findViewById(R.id.tv_install);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvDownload = (TextView) findViewById(R.id.tv_download);

        // Both taps reach onClick, which tells them apart by view id.
        mTvTitleLeft.setOnClickListener(this);
        mTvDownload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void setViewData() {
        Intent intent = getIntent();
        mTvTitleDesc.setText("应用详情");
        mTvName.setText(intent.getStringExtra("name"));
        // Not every caller sends every extra; a missing one hides its line.
        showText(mTvSize, "大小：", intent.getStringExtra("size"), "KB");
        // The description has no label or unit, so it shows the raw extra as it came.
        showText(mTvDesc, "", intent.getStringExtra("desc"), "");
        showText(mTvPart, "签到奖励：", intent.getStringExtra("part"), "元");
        showText(mTvInstall, "安装奖励：", intent.getStringExtra("install"), "元");
        showText(mTvTips, "任务要求：", intent.getStringExtra("tips"), "");
        mTvContent.setText(intent.getStringExtra("content"));

        GlideImageLoader loader = new GlideImageLoader();
        // Paths starting with / get the image host put in front of them inside GlideImageLoader,
        // so callers may send either form.
        loader.displayImage(this, intent.getStringExtra("logo"), mIvLogo);
        loader.displayImage(this, intent.getStringExtra("left_image"), mIvLeft);
        loader.displayImage(this, intent.getStringExtra("right_image"), mIvRight);
    }

    /**
     * Builds label + value + unit: for example 大小：, 28110 and KB give 大小：28110KB. A null value
     * hides the line instead, while an empty one still shows the label and unit.
     */
    private void showText(TextView view, String label, String value, String unit) {
        if (value == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(label + value + unit);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_download:
                // The url becomes the view intent's data, and the system picks the app that opens
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
                break;
            default:
                break;
        }
    }
}
