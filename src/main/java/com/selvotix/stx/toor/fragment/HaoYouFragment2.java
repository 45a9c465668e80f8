package com.selvotix.stx.toor.fragment;

import com.selvotix.stx.toor.R;

/**
 * The second tab of PersonalFragment: like HaoYouFragment, only its own layout is shown.
 */
public class HaoYouFragment2 extends HaoYouFragment {

    @Override
    protected int getLayoutId() {
        // BaseFragment inflates whatever getLayoutId returns, so this override is enough.
        return R.layout.fragment_total2;
    }
}
