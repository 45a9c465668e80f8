/*
 * Shows a list of entries read from a bundled JSON file and opens a web screen for the entry the
 * user taps. setViewInfo, called from initData, reads the file through LocalJsonUtils, parses it
 * into GameBean and keeps its items in mItems. It then builds a GameListAdapter over that same
 * list. The click listener registered in initView looks up the tapped row in mItems and passes
 * that item's adlink to MyWebActivity2 under the key "url". That lookup only works once initData
 * has filled mItems, which is always the case by the time a row exists to be tapped.
 */
package com.selvotix.stx.toor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.activity.MyWebActivity2;
import com.selvotix.stx.toor.adapter.GameListAdapter;
import com.selvotix.stx.toor.base.BaseFragment;
import com.selvotix.stx.toor.bean.GameBean;
import com.selvotix.stx.toor.utils.LocalJsonUtils;

import java.util.List;

/**
 * DD页面
 */
public class SecondFragment extends BaseFragment {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<GameBean.ItemsBean> mItems;

    public SecondFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mItems directly because the adapter was built from this
                // list.
                GameBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(mActivity,MyWebActivity2.class);
                intent.putExtra("url",itemsBean.adlink);
                startActivity(intent);
            }
        });
    }

    /**
     * mItems is assigned before setAdapter, so the rows the user sees and the list the listener
     * reads are the same object.
     */
    private void setViewInfo() {
        String fileName = "DD游戏.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        GameBean bean = LocalJsonUtils.JsonToObject(json, GameBean.class);
        mItems = bean.items;
        GameListAdapter adapter = new GameListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setViewInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("游戏体验");
    }
}
