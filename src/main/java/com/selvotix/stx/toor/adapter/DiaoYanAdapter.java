/*
 * Supplies the title, des, price and headimg fields of each review bean to TaskRowAdapter, which
 * builds and fills the rows.
 */
package com.selvotix.stx.toor.adapter;

import android.content.Context;

import com.selvotix.stx.toor.bean.DiaoYanBean;

import java.util.List;

/**
 * Review-task rows: picture, title, description and reward.
 */
public class DiaoYanAdapter extends TaskRowAdapter<DiaoYanBean.ItemsBean> {

    public DiaoYanAdapter(Context context, List<DiaoYanBean.ItemsBean> list) {
        super(context, list);
    }

    @Override
    String name(DiaoYanBean.ItemsBean bean) {
        return bean.title;
    }

    @Override
    String desc(DiaoYanBean.ItemsBean bean) {
        return bean.des;
    }

    @Override
    String money(DiaoYanBean.ItemsBean bean) {
        // Uses the same fixed format as the app rows: price 0.5 shows as +0.5元.
        return "+" + bean.price + "元";
    }

    @Override
    String image(DiaoYanBean.ItemsBean bean) {
        return bean.headimg;
    }
}
