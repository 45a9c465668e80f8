/*
 * Stand-in for the design library's TabLayout, which no registry reachable here serves: a row of
 * text tabs, from TabItems in a layout or from a ViewPager's adapter. Tapping a tab selects it and
 * tells the listeners; the first tab starts selected without telling them.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private static final ColorStateList TAB_COLORS = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE53935, 0xFF888888});
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            addTab(((TabItem) child).mText);
        } else {
            // This stub adds any other child as an ordinary view, while the library's TabLayout
            // throws IllegalArgumentException for a child that is not a TabItem.
            super.addView(child, index, params);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * One tab per adapter page, titled by the adapter; tab and page then follow each other.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        mTabs.clear();
        mSelected = null;
        PagerAdapter adapter = viewPager.getAdapter();
        // Here the first tab starts selected whatever page the ViewPager is on, while the
        // library's setupWithViewPager selects the tab of the pager's current item.
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getPageTitle(i));
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSelected != mTabs.get(position)) {
                    selectTab(mTabs.get(position));
                }
            }
        });
    }

    private void addTab(CharSequence text) {
        final Tab tab = new Tab(mTabs.size());
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TAB_COLORS);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        tab.mView = view;
        mTabs.add(tab);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (mSelected == null) {
            mSelected = tab;
            view.setSelected(true);
        }
    }

    private void selectTab(Tab tab) {
        Tab old = mSelected;
        mSelected = tab;
        old.mView.setSelected(false);
        tab.mView.setSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
            } else {
                listener.onTabUnselected(old);
                listener.onTabSelected(tab);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final int mPosition;
        private TextView mView;

        Tab(int position) {
            mPosition = position;
        }

        public int getPosition() {
            return mPosition;
        }
    }
}
