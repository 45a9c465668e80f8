/*
 * Supplies only the fragment_total layout for a tab page. Its three setup hooks are empty, so it
 * loads no data and binds no views.
 */
package com.selvotix.stx.toor.fragment;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseFragment;

public class HaoYouFragment extends BaseFragment {





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }
}
