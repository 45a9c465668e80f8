/*
 * Stand-in for the banner library's Banner (not served by any registry reachable here): one
 * ImageView per image, each shown through the ImageLoader, turning to the next page by itself
 * every few seconds until it is detached.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 3000;
    private final List<ImageView> mPages = new ArrayList<>();
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private Transformer mTransformer;
    private int mCurrent;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            showPage((mCurrent + 1) % mPages.size());
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        mTransformer = transformer;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * This stub stacks plain ImageViews in a FrameLayout and cannot be swiped by touch, while the
     * library's Banner pages through a ViewPager.
     */
    public Banner start() {
        removeCallbacks(mTurn);
        removeAllViews();
        mPages.clear();
        mCurrent = 0;
        for (Object path : mImages) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setVisibility(mPages.isEmpty() ? VISIBLE : INVISIBLE);
            mImageLoader.displayImage(getContext(), path, page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mPages.add(page);
        }
        if (mPages.size() > 1) {
            postDelayed(mTurn, DELAY_TIME);
        }
        return this;
    }

    private void showPage(int position) {
        final ImageView old = mPages.get(mCurrent);
        ImageView page = mPages.get(position);
        mCurrent = position;
        page.bringToFront();
        page.setVisibility(VISIBLE);
        if (mTransformer == Transformer.Stack) {
            page.setTranslationX(getWidth());
            page.animate().translationX(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    old.setVisibility(INVISIBLE);
                }
            });
        } else {
            old.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
