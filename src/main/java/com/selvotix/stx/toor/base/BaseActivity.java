package com.selvotix.stx.toor.base;

import android.support.v4.app.FragmentActivity;

/**
 * Every screen sets its layout in onCreate, then calls initView, initData and setViewData in that
 * order.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Called after setContentView, so findViewById already works here.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();
}
