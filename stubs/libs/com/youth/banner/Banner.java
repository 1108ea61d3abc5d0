/**
 * Stand-in for Banner 1.x's Banner (not served by any registry): a ViewPager of images loaded
 * through the given image loader, optionally looping and turning pages by itself, with a bottom
 * bar that shows dots, a "n/total" count and/or the page's title by banner style:
 * 0 none, 1 dots, 2 count, 3 count and title, 4 dots and title, 5 dots and title inside;
 * other values show dots. Indicator gravity 5 is left, 6 centre, 7 right.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int NOT_INDICATOR = 0;
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR = 2;
    private static final int NUM_INDICATOR_TITLE = 3;
    private static final int CIRCLE_INDICATOR_TITLE = 4;
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    private static final int LEFT = 5;
    private static final int RIGHT = 7;
    private static final int DOT_SELECTED = Color.WHITE;
    private static final int DOT_NORMAL = 0x88FFFFFF;

    public ViewPager viewPager;
    private final LinearLayout mBottomBar;
    private final TextView mTitleView;
    private final LinearLayout mIndicator;
    private final TextView mNumIndicator;

    private int mDelayTime = 2000;
    private boolean mIsAutoPlay = true;
    private boolean mIsLoop = true;
    private boolean mDownStopAutoPlay = true;
    private boolean mNeedDownStopUpAutoPlay = true;
    private int mBannerStyle = CIRCLE_INDICATOR;
    private int mIndicatorGravity = Gravity.CENTER;
    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<View> mImageViews = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private int mCount;
    private int mCurrentItem;
    private boolean mListening;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1 && mIsAutoPlay) {
                int next = isLooping() ? mCurrentItem % (mCount + 1) + 1 : (mCurrentItem + 1) % mCount;
                viewPager.setCurrentItem(next, next != 0 || isLooping());
                mHandler.postDelayed(mTask, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Banner attributes set in XML are passed to the frame layout but never read in this stub, so
     * every option keeps the default from its field until a setter changes it, unlike Banner,
     * which takes settings such as its delay, auto play and indicator size and drawables from
     * those attributes.
     */
    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = dp(8);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(match, match));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(padding, padding, padding, padding);
        addView(mBottomBar, new LayoutParams(match, wrap, Gravity.BOTTOM));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setMaxLines(1);
        mBottomBar.addView(mTitleView, new LinearLayout.LayoutParams(0, wrap, 1f));

        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.addView(mIndicator, new LinearLayout.LayoutParams(wrap, wrap));

        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(Color.WHITE);
        mBottomBar.addView(mNumIndicator, new LinearLayout.LayoutParams(wrap, wrap));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean isLooping() {
        return mIsLoop && mCount > 1;
    }

    /* ---------- settings ---------- */

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<Object> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        mCount = mImageUrls.size();
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        return this;
    }

    public Banner isNeedLoop(boolean isLoop) {
        mIsLoop = isLoop;
        return this;
    }

    /** Whether a finger on the banner pauses the page turning. */
    public Banner isDownStopAutoPlay(boolean downStopAutoPlay) {
        mDownStopAutoPlay = downStopAutoPlay;
        return this;
    }

    /** Whether page turning paused by a finger starts again when it lifts. */
    public Banner isNeedDownStopUpAutoPlay(boolean needDownStopUpAutoPlay) {
        mNeedDownStopUpAutoPlay = needDownStopUpAutoPlay;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        if (type == LEFT) {
            mIndicatorGravity = Gravity.START;
        } else if (type == RIGHT) {
            mIndicatorGravity = Gravity.END;
        } else {
            mIndicatorGravity = Gravity.CENTER;
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /** Title text size in pixels. */
    public Banner setTitleTextSize(int textSize) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /* ---------- showing ---------- */

    /** Builds the pages and bottom bar from the settings; call after the settings. */
    public Banner start() {
        applyBannerStyle();
        buildPages();
        mCurrentItem = isLooping() ? 1 : 0;
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(mCurrentItem, false);
        if (!mListening) {
            viewPager.addOnPageChangeListener(this);
            mListening = true;
        }
        showPage(toRealPosition(mCurrentItem));
        if (mIsAutoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
        return this;
    }

    public void update(List<?> imageUrls, List<String> titles) {
        setBannerTitles(titles);
        update(imageUrls);
    }

    public void update(List<?> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        mCount = mImageUrls.size();
        start();
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    private boolean showsDots() {
        return mBannerStyle != NOT_INDICATOR && mBannerStyle != NUM_INDICATOR && mBannerStyle != NUM_INDICATOR_TITLE;
    }

    private boolean showsTitle() {
        return mBannerStyle == NUM_INDICATOR_TITLE || mBannerStyle == CIRCLE_INDICATOR_TITLE
                || mBannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE;
    }

    private void applyBannerStyle() {
        boolean title = showsTitle() && !mTitles.isEmpty();
        boolean dots = showsDots() && mCount > 1;
        boolean num = (mBannerStyle == NUM_INDICATOR || mBannerStyle == NUM_INDICATOR_TITLE) && mCount > 1;
        mTitleView.setVisibility(title ? VISIBLE : GONE);
        mIndicator.setVisibility(dots ? VISIBLE : GONE);
        mNumIndicator.setVisibility(num ? VISIBLE : GONE);
        mBottomBar.setBackgroundColor(title ? 0x44000000 : Color.TRANSPARENT);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL | (title ? Gravity.START : mIndicatorGravity));
        mBottomBar.setVisibility(title || dots || num ? VISIBLE : GONE);

        mIndicator.removeAllViews();
        mDots.clear();
        int size = dp(8);
        for (int i = 0; dots && i < mCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            mIndicator.addView(dot, params);
            mDots.add(dot);
        }
    }

    @SuppressWarnings("unchecked")
    private void buildPages() {
        mImageViews.clear();
        int pages = isLooping() ? mCount + 2 : mCount;
        for (int i = 0; i < pages; i++) {
            View view = mImageLoader == null ? null : mImageLoader.createImageView(getContext());
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Object url = mImageUrls.get(toRealPosition(i));
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), url, view);
            }
            mImageViews.add(view);
        }
    }

    /** The image index of a pager page; with looping page 0 is the last image and page count + 1 the first. */
    private int toRealPosition(int position) {
        if (mCount == 0) {
            return 0;
        }
        if (!isLooping()) {
            return Math.min(Math.max(position, 0), mCount - 1);
        }
        int real = (position - 1) % mCount;
        return real < 0 ? real + mCount : real;
    }

    private void showPage(int real) {
        for (int i = 0; i < mDots.size(); i++) {
            // Each dot is a plain oval whose colour is fixed, white when selected and
            // half-transparent white otherwise, where Banner draws its dots from the selected and
            // unselected indicator drawables that its attributes can set.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == real ? DOT_SELECTED : DOT_NORMAL);
            mDots.get(i).setBackground(circle);
        }
        mNumIndicator.setText(mCount == 0 ? "" : (real + 1) + "/" + mCount);
        mTitleView.setText(real < mTitles.size() ? mTitles.get(real) : "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoPlay && mDownStopAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) && mNeedDownStopUpAutoPlay) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentItem = position;
        showPage(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (!isLooping()) {
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
            // The extra end pages hand over to the real page they show.
            if (mCurrentItem == 0) {
                viewPager.setCurrentItem(mCount, false);
            } else if (mCurrentItem == mCount + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = mImageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(toRealPosition(position));
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
