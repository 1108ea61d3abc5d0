package com.evratix.common.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up from a {@link Builder}: the builder's layout is inflated as the content,
 * and while the popup shows, the activity's window is dimmed to the builder's background alpha
 * (restored when it is dismissed). Subclasses read the content view and the builder's settings
 * from the protected fields.
 */
public class CustomPopupWindow extends PopupWindow {

    protected final Activity mActivity;
    protected final View mContentView;
    protected final View mParentView;
    /**
     * Alpha the activity's window is dimmed to while the popup shows; 1 means no dimming.
     */
    protected final float mAlpha;

    private final boolean mIsWrap;
    private final boolean mIsFocus;
    private final boolean mIsOutsideTouch;
    private final int mAnimationStyle;
    private final int mWidth;
    private final int mHeight;
    private final Drawable mBackgroundDrawable;
    private final CustomPopupWindowListener mListener;

    protected CustomPopupWindow(Builder builder) {
        mActivity = builder.activity;
        mParentView = builder.parentView;
        mAlpha = builder.backgroundAlpha;
        mIsWrap = builder.isWrap;
        mIsFocus = builder.isFocus;
        mIsOutsideTouch = builder.isOutsideTouch;
        mAnimationStyle = builder.animationStyle;
        mWidth = builder.width;
        mHeight = builder.height;
        mBackgroundDrawable = builder.backgroundDrawable;
        mListener = builder.listener;
        // Checked before inflating, because inflation needs the activity as its context.
        if (mActivity == null) {
            throw new IllegalStateException("CustomPopupWindow needs an activity: call with(activity)");
        }
        // Inflated with no parent, so the root's own layout params are dropped. The popup's size
        // comes from setWidth and setHeight instead.
        mContentView = LayoutInflater.from(mActivity).inflate(builder.contentViewId, null, false);
        // Runs from the constructor. An override in a subclass therefore runs before that
        // subclass's own fields are set, and may only use the fields set above.
        initLayout();
    }

    /**
     * Applies the builder's settings: content, size (the builder's width and height, else wrap
     * content when isWrap and match parent otherwise), focus, outside touch, animation and
     * background; then lets the custom listener set up the content view.
     */
    protected void initLayout() {
        setContentView(mContentView);
        int defaultSize = mIsWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // 0 means unset: an explicit width or height wins over the isWrap default.
        setWidth(mWidth != 0 ? mWidth : defaultSize);
        setHeight(mHeight != 0 ? mHeight : defaultSize);
        setFocusable(mIsFocus);
        setOutsideTouchable(mIsOutsideTouch);
        // 0 keeps the platform's default animation.
        if (mAnimationStyle != 0) {
            setAnimationStyle(mAnimationStyle);
        }
        // A background is needed for touches outside the popup to reach it.
        setBackgroundDrawable(mBackgroundDrawable != null ? mBackgroundDrawable : new ColorDrawable(Color.TRANSPARENT));
        // Runs last, so the listener sees the content with its size and background already in
        // place.
        if (mListener != null) {
            mListener.initPopupView(mContentView);
        }
    }

    /**
     * Dims the activity's window and shows the popup centred over the parent view (the
     * activity's window when no parent view was given).
     */
    public void show() {
        // Dims before showing; dismiss() undoes it.
        setWindowAlpha(mAlpha);
        // showAtLocation places the popup by gravity within the anchor's window; the anchor only
        // supplies that window.
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Closes the popup.
     */
    public void hide() {
        // Goes through the override below, so hiding also restores the window alpha.
        dismiss();
    }

    /**
     * Closes the popup and takes the dimming off the activity's window.
     */
    @Override
    public void dismiss() {
        // PopupWindow also calls dismiss() itself on an outside touch or back, so those paths
        // restore the alpha too.
        super.dismiss();
        // Always back to fully opaque, whatever alpha show() set.
        setWindowAlpha(1.0f);
    }

    /**
     * Sets the alpha of the activity's window: below 1 dims the screen behind the popup.
     */
    protected void setWindowAlpha(float alpha) {
        Window window = mActivity.getWindow();
        // Without a window there is nothing to dim.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha applies to the whole activity window, its content included: 0 is invisible, 1 is
        // opaque.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Sets up the popup's content view once it is inflated.
     */
    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    /**
     * Settings of a {@link CustomPopupWindow}; subclasses' builders override the setters to keep
     * their own type and build their own popup.
     */
    public static class Builder {

        protected Activity activity;
        /**
         * Stays 0 until contentView() is called; inflating resource id 0 fails.
         */
        protected int contentViewId;
        protected View parentView;
        protected boolean isWrap;
        protected boolean isFocus;
        protected boolean isOutsideTouch;
        protected int animationStyle;
        /**
         * 0, the default, falls back to the isWrap size.
         */
        protected int width;
        protected int height;
        /**
         * Defaults to 1, so a popup built without backgroundAlpha leaves the screen undimmed.
         */
        protected float backgroundAlpha = 1.0f;
        protected Drawable backgroundDrawable;
        protected CustomPopupWindowListener listener;

        public Builder() {
        }

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws IllegalStateException when with() was never called.
         */
        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
