/*
 * Builds a two-tab screen. HaoYouFragment and HaoYouFragment2 are paired by index with two tab
 * titles and given to a FragmentVpAdapter on the ViewPager. setupWithViewPager then fills the
 * TabLayout from that pager.
 */
package com.selvotix.stx.toor.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.adapter.FragmentVpAdapter;
import com.selvotix.stx.toor.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级规则界面
 */
public class PersonalFragment extends BaseFragment {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private ViewPager mViewPager;
    /**
     * Both lists are created once with the fragment, and initData appends to them without
     * clearing. Each further call to initData would therefore add two more pages and titles.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private FragmentVpAdapter mAdapter;

    public PersonalFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mTab = (TabLayout) findView(R.id.tab);
        mViewPager = (ViewPager) findView(R.id.viewpager);

    }

    @Override
    protected void initData() {
        HaoYouFragment haoYouFragment = new HaoYouFragment();
        HaoYouFragment2 haoYouFragment2 = new HaoYouFragment2();
        mFragmentList.add(haoYouFragment);
        mFragmentList.add(haoYouFragment2);

        // The titles must stay in the same order as mFragmentList, because entry i names page i.
        tabList.add("当前特权");
        tabList.add("等级规则");

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mAdapter = new FragmentVpAdapter(getChildFragmentManager(),mFragmentList,tabList);
        mViewPager.setAdapter(mAdapter);
        mTab.setupWithViewPager(mViewPager);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("等级规则");
    }
}
