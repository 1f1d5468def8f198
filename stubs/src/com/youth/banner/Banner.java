package com.youth.banner;

// 替身：代替 com.youth.banner 1.x 的 Banner（没有仓库提供），只有本应用调用的成员：
// 一个 ViewPager，每张图一个 ImageView，底部一排圆点指示当前页。
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private Transformer mTransformer;
    /**
     * Autoplay is off by default in this stub, so nothing rotates until isAutoPlay(true) is
     * called; youth banner 1.x starts with autoplay on.
     */
    private boolean mAutoPlay;
    private int mDelayTime = 2000;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;

    // 自动轮播：下一页，最后一页之后回到第一页
    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mTransformer == Transformer.DepthPage) {
                    depthPage();
                }
                if (null != mPageListener) mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                markDot(position);
                if (null != mPageListener) mPageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (null != mPageListener) mPageListener.onPageScrollStateChanged(state);
            }
        });
    }

    // 右边进来的页从后面放大、淡入，左边的页照常移走
    private void depthPage() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View page = mPager.getChildAt(i);
            float position = (page.getLeft() - mPager.getScrollX()) / (float) mPager.getWidth();
            float behind = position > 0 && position < 1 ? position : 0;
            page.setAlpha(1 - behind);
            page.setTranslationX(-behind * page.getWidth());
            page.setScaleX(1 - 0.25f * behind);
            page.setScaleY(1 - 0.25f * behind);
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setBannerAnimation(Transformer transformer) {
        mTransformer = transformer;
    }

    public void isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    // 5 靠左，6 居中，7 靠右
    public void setIndicatorGravity(int gravity) {
        mIndicator.setGravity(gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    public void start() {
        final List<ImageView> pages = new ArrayList<>();
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mBannerListener) mBannerListener.OnBannerClick(position);
                }
            });
            mImageLoader.displayImage(getContext(), mImages.get(i), image);
            pages.add(image);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
            params.setMargins(6, 6, 6, 6);
            mIndicator.addView(new View(getContext()), params);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        markDot(0);
        removeCallbacks(mPlay);
        if (mAutoPlay && pages.size() > 1) {
            postDelayed(mPlay, mDelayTime);
        }
    }
}
