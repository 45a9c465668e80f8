/*
 * Lists app entries in an AppListAdapter2 list, parsed from a named JSON file read through
 * LocalJsonUtils. Tapping a row opens AppDetailActivity with that entry's fields. Selecting tab 0
 * re-reads the file and hides the no-info overlay; selecting tab 1 shows the overlay. mAppList is
 * the shared state: setViewInfo replaces it, and the item click reads it by position.
 */
package com.selvotix.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.adapter.AppListAdapter2;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.bean.HomeAppListBean;
import com.selvotix.stx.toor.utils.LocalJsonUtils;

import java.util.List;

public class RedActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private RelativeLayout mNoInfoView;
    private TabLayout mTabLayout;
    private ListView mListView;
    private List<HomeAppListBean.AppListBean> mAppList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mNoInfoView = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mListView = (ListView) findViewById(R.id.list_view);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo();
                        // INVISIBLE hides the overlay but keeps its place in the layout.
                        mNoInfoView.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        // Tab 1 only raises the overlay; the list and mAppList stay as they are
                        // underneath.
                        mNoInfoView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mAppList directly. This holds because the adapter is built from
                // the same list in setViewInfo. Each entry needs at least two images in
                // appImgList, or get(1) throws IndexOutOfBoundsException.
                HomeAppListBean.AppListBean listBean = mAppList.get(position);
                Intent intent = new Intent(RedActivity.this, AppDetailActivity.class);
                intent.putExtra("name", listBean.appName);
                intent.putExtra("logo", listBean.appIcon);
                intent.putExtra("size", listBean.appSize);
                intent.putExtra("tips", listBean.taskTip);
                intent.putExtra("left_image", listBean.appImgList.get(0).imageUrl);
                intent.putExtra("right_image", listBean.appImgList.get(1).imageUrl);
                intent.putExtra("content", listBean.advDes);
                intent.putExtra("url", listBean.appDownUrl);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    private void setViewInfo() {
        String fileName = "快速任务.json";
        // Every call sets the parsed bean's appList as mAppList and installs a new adapter, so
        // each selection of tab 0 rebuilds the list from the file.
        String appJson = LocalJsonUtils.getJson(this, fileName);
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(appJson, HomeAppListBean.class);

        mAppList = bean.appList;
        AppListAdapter2 appListAdapter = new AppListAdapter2(this, mAppList);
        mListView.setAdapter(appListAdapter);
    }

    @Override
    protected void initData() {
        // Fills the list at start-up without waiting for a tab selection.
        setViewInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("快速任务");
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
