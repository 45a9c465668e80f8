/*
 * setViewData checks the first bottom button, and the RadioGroup listener set in initView turns
 * that check into the first showPage call. onCheckedChanged maps the checked id to a page by
 * index. showPage then hides mCurrent, shows or adds the chosen page in one transaction and
 * records that page as mCurrent.
 */
package com.selvotix.stx.toor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.fragment.FourthFragment;
import com.selvotix.stx.toor.fragment.HomeFragment;
import com.selvotix.stx.toor.fragment.PersonalFragment;
import com.selvotix.stx.toor.fragment.SecondFragment;
import com.selvotix.stx.toor.fragment.ThirdFragment;

/**
 * Launcher: five pages in one container, switched by the bottom bar. Each page is added the first
 * time it is chosen and only shown or hidden after that.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Paired by index with mFragments, so the two arrays must keep the same length and order.
     */
    private static final int[] TAB_IDS = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5};
    private final Fragment[] mFragments = {new HomeFragment(), new SecondFragment(),
            new ThirdFragment(), new FourthFragment(), new PersonalFragment()};
    /**
     * Null until the first page is shown; after that, it is the page the next switch hides.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_main);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The listener from initView must already be set, or this check would show no page.
     */
    @Override
    protected void setViewData() {
        ((RadioButton) findViewById(R.id.rb_1)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                showPage(mFragments[i]);
            }
        }
    }

    private void showPage(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first switch, when nothing is showing yet.
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        // Adding a fragment that is already added throws, so a page seen before is only shown
        // again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        mCurrent = fragment;
    }
}
