/*
 * Lists downloadable apps from a bundled JSON file and opens a detail screen for the app the user
 * taps. setViewInfo, run from initData, parses the file into HomeAppListBean, keeps its appList in
 * mAppList and shows it through AppListAdapter2. The click listener from initView looks up the
 * tapped row in mAppList and copies eleven of its fields into extras for AppDetailActivity.
 * Several extra keys do not match their field names: "desc" carries appTag, "part" carries
 * siginPoint, "install" carries installPoint and "content" carries advDes. Anyone renaming keys
 * must keep them matched to what AppDetailActivity reads.
 */
package com.selvotix.stx.toor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.activity.AppDetailActivity;
import com.selvotix.stx.toor.adapter.AppListAdapter2;
import com.selvotix.stx.toor.base.BaseFragment;
import com.selvotix.stx.toor.bean.HomeAppListBean;
import com.selvotix.stx.toor.utils.LocalJsonUtils;

import java.util.List;

/**
 * DD快速页面
 */
public class ThirdFragment extends BaseFragment {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<HomeAppListBean.AppListBean> mAppList;

    public ThirdFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into mAppList because the adapter wraps this same list.
                HomeAppListBean.AppListBean appListBean = mAppList.get(position);
                Intent intent = new Intent(mActivity,AppDetailActivity.class);
                intent.putExtra("name",appListBean.appName);
                intent.putExtra("logo",appListBean.appIcon);
                intent.putExtra("size",appListBean.appSize);
                intent.putExtra("desc",appListBean.appTag);
                intent.putExtra("part",appListBean.siginPoint);
                intent.putExtra("install",appListBean.installPoint);
                intent.putExtra("tips",appListBean.taskTip);
                // Entries 0 and 1 are read unconditionally, so an app whose appImgList has fewer
                // than two images throws IndexOutOfBoundsException and the screen never opens.
                intent.putExtra("left_image",appListBean.appImgList.get(0).imageUrl);
                intent.putExtra("right_image",appListBean.appImgList.get(1).imageUrl);
                intent.putExtra("content",appListBean.advDes);
                intent.putExtra("url",appListBean.appDownUrl);
                startActivity(intent);
            }
        });
    }

    private void setViewInfo() {

        String fileName = "DD快速.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(json, HomeAppListBean.class);
        // The list is stored before the adapter is set, so taps resolve against exactly the rows
        // shown.
        mAppList = bean.appList;
        AppListAdapter2 adapter = new AppListAdapter2(mActivity, mAppList);
        mListView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        setViewInfo();
    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the left slot's space, so the title stays in the same position.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("应用下载");
    }
}
