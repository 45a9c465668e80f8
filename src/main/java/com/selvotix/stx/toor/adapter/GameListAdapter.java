/*
 * Feeds the adname, intro, showmoney with unit, and imgurl of each game bean to TaskRowAdapter's
 * row filling.
 */
package com.selvotix.stx.toor.adapter;

import android.content.Context;

import com.selvotix.stx.toor.bean.GameBean;

import java.util.List;

/**
 * Game rows: picture, name, intro and reward.
 */
public class GameListAdapter extends TaskRowAdapter<GameBean.ItemsBean> {

    public GameListAdapter(Context context, List<GameBean.ItemsBean> list) {
        super(context, list);
    }

    @Override
    String name(GameBean.ItemsBean bean) {
        return bean.adname;
    }

    @Override
    String desc(GameBean.ItemsBean bean) {
        return bean.intro;
    }

    @Override
    String money(GameBean.ItemsBean bean) {
        // Unlike the other rows, the unit comes from the bean rather than a fixed 元, so each game
        // chooses its own.
        return "+" + bean.showmoney + bean.unit;
    }

    @Override
    String image(GameBean.ItemsBean bean) {
        return bean.imgurl;
    }
}
