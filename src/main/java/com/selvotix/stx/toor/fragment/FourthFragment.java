/*
 * Fills a list from a JSON file bundled with the app and opens a detail screen for the row the
 * user taps. initData reads the file through LocalJsonUtils, parses it into DiaoYanBean, keeps its
 * items in mItems and hands that same list to DiaoYanAdapter. The click listener set in initView
 * reads mItems, so it relies on initData having run before any row can be tapped. Tapping a row
 * copies that item's fields into extras on an intent for AppDetailActivity2.
 */
package com.selvotix.stx.toor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.activity.AppDetailActivity2;
import com.selvotix.stx.toor.adapter.DiaoYanAdapter;
import com.selvotix.stx.toor.base.BaseFragment;
import com.selvotix.stx.toor.bean.DiaoYanBean;
import com.selvotix.stx.toor.utils.LocalJsonUtils;

import java.util.List;

/**
 * DD好评任务
 */
public class FourthFragment extends BaseFragment {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * This list is shared by the adapter and the click listener, so a row's position is also its
     * index here.
     */
    private List<DiaoYanBean.ItemsBean> mItems;

    public FourthFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight onto mItems because the adapter was built from this
                // exact list.
                DiaoYanBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(mActivity,AppDetailActivity2.class);
                intent.putExtra("logo",itemsBean.headimg);
                intent.putExtra("name",itemsBean.title);
                intent.putExtra("desc",itemsBean.des);
                intent.putExtra("money",itemsBean.price);
                intent.putExtra("content",itemsBean.explain);
                // The two image extras take entries 0 and 1, so an item whose shareTaskImgList has
                // fewer than two entries throws IndexOutOfBoundsException before the activity
                // starts.
                intent.putExtra("left_image",itemsBean.shareTaskImgList.get(0).img);
                intent.putExtra("right_image",itemsBean.shareTaskImgList.get(1).img);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String fileName = "DD调研.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        DiaoYanBean bean = LocalJsonUtils.JsonToObject(json, DiaoYanBean.class);
        // The parsed list is stored before it is given to the adapter, so the click handler sees
        // the same rows the user sees.
        mItems = bean.items;
        DiaoYanAdapter adapter = new DiaoYanAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left title slot but keeps its space, so the title text does not
        // shift.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("好评任务");
    }
}
