/*
 * Maps each app bean onto the four values TaskRowAdapter writes into a row; all row layout and
 * list calls are left to that base class.
 */
package com.selvotix.stx.toor.adapter;

import android.content.Context;

import com.selvotix.stx.toor.bean.HomeAppListBean;

import java.util.List;

/**
 * App rows: icon, name, task tip and reward.
 */
public class AppListAdapter2 extends TaskRowAdapter<HomeAppListBean.AppListBean> {

    public AppListAdapter2(Context context, List<HomeAppListBean.AppListBean> list) {
        super(context, list);
    }

    @Override
    String name(HomeAppListBean.AppListBean bean) {
        return bean.appName;
    }

    @Override
    String desc(HomeAppListBean.AppListBean bean) {
        return bean.taskTip;
    }

    @Override
    String money(HomeAppListBean.AppListBean bean) {
        // The price gets a plus sign and the 元 unit, so 0.9 shows as +0.9元.
        return "+" + bean.appPrice + "元";
    }

    @Override
    String image(HomeAppListBean.AppListBean bean) {
        return bean.appIcon;
    }
}
