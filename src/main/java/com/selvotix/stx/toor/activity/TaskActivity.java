/*
 * Shows three fixed home panels whose pictures Glide fetches from fixed web addresses, independent
 * of the parsed data. initData parses the home-list JSON file through LocalJsonUtils into
 * mAppList. A tap on a panel takes a fixed entry from that list, at index 0, 1 or 5, and opens
 * AppDetailActivity with the entry's name, icon, size, tip, first two image URLs, description and
 * download URL. The left title item closes the screen.
 */
package com.selvotix.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.bean.HomeAppListBean;
import com.selvotix.stx.toor.utils.LocalJsonUtils;

import java.util.List;

/**
 * 三个首页应用，点击跳转到应用详情页
 */
public class TaskActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private ImageView mImageView;
    private ImageView mImageView2;
    private ImageView mImageView3;
    /**
     * Filled in initData during onCreate, before any panel can be tapped; onClick only reads it.
     */
    private List<HomeAppListBean.AppListBean> mAppList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);

        mLl_home_1 = (LinearLayout) findViewById(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findViewById(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findViewById(R.id.ll_home_3);

        mImageView = (ImageView) findViewById(R.id.image1);
        mImageView2 = (ImageView) findViewById(R.id.image2);
        mImageView3 = (ImageView) findViewById(R.id.image3);

        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);

        // Each picture loads asynchronously and is bound to this activity through
        // Glide.with(this), so the request follows the activity's lifecycle.
        Glide.with(this)
                .load("http://www.images.example/appsdk/file/img/201706/20170621144309.png")
                .into(mImageView);
        Glide.with(this)
                .load("http://www.images.example/appsdk/file/img/201808/20180821162500.png")
                .into(mImageView2);
        Glide.with(this)
                .load("http://www.images.example/appsdk/file/img/201808/20180829154004.png")
                .into(mImageView3);
    }

    @Override
    protected void initData() {
        String fileName = "首页列表.json";
        String appJson = LocalJsonUtils.getJson(this, fileName);
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(appJson, HomeAppListBean.class);
        // onClick reads indexes 0, 1 and 5 from this list, so all three panels work only when it
        // holds at least six entries.
        mAppList = bean.appList;
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("做任务领红包");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_home_1:
                // The first panel maps to list index 0. The extras use the same keys as the row
                // click in RedActivity, and get(1) on appImgList needs the entry to carry at least
                // two images.
                HomeAppListBean.AppListBean listBean = mAppList.get(0);
                Intent intent = new Intent(TaskActivity.this, AppDetailActivity.class);
                intent.putExtra("name", listBean.appName);
                intent.putExtra("logo", listBean.appIcon);
                intent.putExtra("size", listBean.appSize);
                intent.putExtra("tips", listBean.taskTip);
                intent.putExtra("left_image", listBean.appImgList.get(0).imageUrl);
                intent.putExtra("right_image", listBean.appImgList.get(1).imageUrl);
                intent.putExtra("content", listBean.advDes);
                intent.putExtra("url", listBean.appDownUrl);
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                // Reuses the listBean variable declared in the ll_home_1 case; Java switch cases
                // share one scope.
                listBean = mAppList.get(1);
                Intent intent2 = new Intent(TaskActivity.this, AppDetailActivity.class);
                intent2.putExtra("name", listBean.appName);
                intent2.putExtra("logo", listBean.appIcon);
                intent2.putExtra("size", listBean.appSize);
                intent2.putExtra("tips", listBean.taskTip);
                intent2.putExtra("left_image", listBean.appImgList.get(0).imageUrl);
                intent2.putExtra("right_image", listBean.appImgList.get(1).imageUrl);
                intent2.putExtra("content", listBean.advDes);
                intent2.putExtra("url", listBean.appDownUrl);
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                // The third panel takes the sixth entry, index 5. With fewer than six entries this
                // get throws IndexOutOfBoundsException.
                listBean = mAppList.get(5);
                Intent intent3 = new Intent(TaskActivity.this, AppDetailActivity.class);
                intent3.putExtra("name", listBean.appName);
                intent3.putExtra("logo", listBean.appIcon);
                intent3.putExtra("size", listBean.appSize);
                intent3.putExtra("tips", listBean.taskTip);
                intent3.putExtra("left_image", listBean.appImgList.get(0).imageUrl);
                intent3.putExtra("right_image", listBean.appImgList.get(1).imageUrl);
                intent3.putExtra("content", listBean.advDes);
                intent3.putExtra("url", listBean.appDownUrl);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }
}
