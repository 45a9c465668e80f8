/*
 * Subclasses only say which bean field gives the name, description, reward and picture. getView
 * inflates a row when none is recycled and then writes all four values into it. The list is the
 * caller's own reference, read on each call.
 */
package com.selvotix.stx.toor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.loader.GlideImageLoader;

import java.util.List;

/**
 * Rows of item_task over a list of beans: picture, name, one line of description and the reward.
 */
abstract class TaskRowAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mList;

    TaskRowAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    abstract String name(T bean);

    abstract String desc(T bean);

    abstract String money(T bean);

    abstract String image(T bean);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item-click listener receives the same number for
        // both.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, but every field is written again below, so no earlier
        // bean's values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task, parent, false);
        }
        T bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name(bean));
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(desc(bean));
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(money(bean));
        // A new loader per row; a picture path beginning with / is put under the image host.
        new GlideImageLoader().displayImage(mContext, image(bean),
                (ImageView) convertView.findViewById(R.id.iv_logo));
        return convertView;
    }
}
