/*
 * Stand-in for banner 1.x's Banner: a ViewPager of pages made by the ImageLoaderInterface, one per
 * image item, turning to the next page every delayTime ms while auto play is on. Written from this
 * app's calls.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1 && mAutoPlay) {
                // Moving on from the last page goes back to page 0, so the pager scrolls back
                // across every page, whereas banner 1.x pads its pages with a copy at each end and
                // keeps moving forward.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** Style 0 shows no indicator of its own; this stand-in draws none for any style. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) mImages.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            View page = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            final int position = i;
            page.setOnClickListener(v -> {
                if (mListener != null) mListener.OnBannerClick(position);
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(mTask);
        postDelayed(mTask, mDelayTime);
    }

    private void stopAutoPlay() {
        removeCallbacks(mTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
