/**
 * Stand-in for XPopup's BasePopupView (not served by any registry): a popup that shows as a
 * full-size overlay over the hosting activity's content and goes away on dismiss, back or a tap
 * outside its content. The first show builds the content (initPopupContent, then onCreate).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private boolean mCreated;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout the subclass shows as its content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's views; runs once before the first show. */
    protected void initPopupContent() {
    }

    /** Runs once after the content is built, before the first show. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    /** The view that counts as "inside" for taps; null means taps anywhere are outside. */
    protected View getPopupContentView() {
        return null;
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!mCreated) {
            initPopupContent();
            onCreate();
            mCreated = true;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        // The popup is added at once and without animation, unlike XPopup, which animates a popup
        // in.
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        onShow();
        return this;
    }

    public boolean isShow() {
        return mShowing;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // This runs at once here, unlike XPopup, which calls onDismiss only after its dismiss
        // animation ends.
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            // A later show builds the content again from scratch.
            removeAllViews();
            mCreated = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself never fall through to the screen below.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && !isInContent(event)) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo.dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean isInContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null || content.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
