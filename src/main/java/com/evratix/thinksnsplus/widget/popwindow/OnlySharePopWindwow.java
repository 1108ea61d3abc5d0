/*
 * Builds a full-width bottom sheet from the ppw_only_share layout: an optional tip, two share
 * targets bound to fixed positions, and a cancel button that hides it. The listener is copied from
 * the Builder once, in the constructor. A tapped target passes its position and its shown text,
 * and only when no listener is set does the tap close the sheet.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * A bottom sheet that only shares: a tip, the share targets (0: WeChat, 1: WeChat Moments) and
 * cancel. A tapped target is handed to the listener, which closes the sheet itself.
 */
public class OnlySharePopWindwow extends CustomPopupWindow {

    /**
     * Share target positions, in the order the sheet lists them.
     */
    public static final int POSITION_WECHAT = 0;
    public static final int POSITION_WECHAT_CIRCLE = 1;

    private final OnShareItemClickListener mOnShareItemClickListener;

    public OnlySharePopWindwow(Builder builder) {
        super(builder);
        mOnShareItemClickListener = builder.mOnShareItemClickListener;
        initView(builder.mTip);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initView(String tip) {
        TextView tvTip = mContentView.findViewById(R.id.tv_share_tip);
        // A null or empty tip removes the tip line entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(tip);
        }
        bindItem(mContentView.findViewById(R.id.tv_share_wechat), POSITION_WECHAT);
        bindItem(mContentView.findViewById(R.id.tv_share_wechat_circle), POSITION_WECHAT_CIRCLE);
        mContentView.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> hide());
    }

    private void bindItem(TextView item, int position) {
        item.setOnClickListener(v -> {
            if (mOnShareItemClickListener != null) {
                // The name is whatever the item shows, read at tap time. The sheet stays open for
                // the listener to hide.
                mOnShareItemClickListener.onShareItemClick(position, item.getText().toString());
            } else {
                // Without a listener, a tap just closes the sheet.
                hide();
            }
        });
    }

    /**
     * Shows the sheet at the bottom of the screen, with the screen behind dimmed.
     */
    @Override
    public void show() {
        setWindowAlpha(mAlpha);
        // showAtLocation needs a view to anchor to. Without a parent view it falls back to the
        // activity's decor view, so mActivity must not be null then.
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Told which share target was tapped: its position and its shown name.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(int position, String name);
    }

    public static final class Builder extends CustomPopupWindow.Builder {

        private String mTip;
        private OnShareItemClickListener mOnShareItemClickListener;

        private Builder() {
            contentViewId = R.layout.ppw_only_share;
            // Full width with wrap-content height gives a strip across the bottom, with focus and
            // outside touch on and a background alpha of 0.8.
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            isFocus = true;
            isOutsideTouch = true;
            backgroundAlpha = 0.8f;
        }

        public Builder tip(String tip) {
            mTip = tip;
            return this;
        }

        public Builder onShareItemClickLisener(OnShareItemClickListener listener) {
            mOnShareItemClickListener = listener;
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public OnlySharePopWindwow build() {
            return new OnlySharePopWindwow(this);
        }
    }
}
