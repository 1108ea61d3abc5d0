/*
 * Builds a centered alert from the shared widget_ppw_center_alert layout with its title and
 * divider hidden, leaving a description and two buttons. The button texts and the right button's
 * color are applied only when given, so otherwise the layout's defaults stay. Both buttons forward
 * to one listener's left and right callbacks. The Builder sets the layout in build, and initLayout
 * makes the window wrap its content.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * A popup in the middle of the screen while an order is paid: a description and a left and a
 * right button.
 */
public class PayReadingPopWindow extends CustomPopupWindow {

    protected PayReadingPopWindow(Builder builder) {
        super(builder);
        // The shared layout has a title and a line under it, but this popup shows only the
        // description.
        mContentView.findViewById(R.id.widget_tv_center_title).setVisibility(View.GONE);
        mContentView.findViewById(R.id.widget_v_center_line).setVisibility(View.GONE);
        TextView tvDes = mContentView.findViewById(R.id.widget_tv_center_des);
        TextView tvLeft = mContentView.findViewById(R.id.widget_tv_center_left);
        TextView tvRight = mContentView.findViewById(R.id.widget_tv_center_right);
        tvDes.setText(builder.desStr);
        // An empty or null label keeps the layout's default text for that button.
        if (!TextUtils.isEmpty(builder.itemLeft)) {
            tvLeft.setText(builder.itemLeft);
        }
        if (!TextUtils.isEmpty(builder.itemRight)) {
            tvRight.setText(builder.itemRight);
        }
        // itemRightColor is a color resource id, with 0 meaning none was given. It is resolved
        // against mActivity, which must not be null here.
        if (builder.itemRightColor != 0) {
            tvRight.setTextColor(ContextCompat.getColor(mActivity, builder.itemRightColor));
        }
        // Neither button hides the popup; that is left to the listener, and without one a tap does
        // nothing.
        tvLeft.setOnClickListener(v -> {
            if (builder.itemClickListener != null) {
                builder.itemClickListener.onLeftClicked();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (builder.itemClickListener != null) {
                builder.itemClickListener.onRightClicked();
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void initLayout() {
        // After the superclass's own layout setup, width and height are set to wrap content.
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface CenterPopWindowItemClickListener {
        void onLeftClicked();

        void onRightClicked();
    }

    public static class Builder extends CustomPopupWindow.Builder {
        private String desStr;
        private String itemLeft;
        private String itemRight;
        /**
         * Stays 0 until set, which the constructor reads as "keep the layout's color".
         */
        private int itemRightColor;
        private CenterPopWindowItemClickListener itemClickListener;

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder itemLeft(String itemLeft) {
            this.itemLeft = itemLeft;
            return this;
        }

        public Builder itemRight(String itemRight) {
            this.itemRight = itemRight;
            return this;
        }

        public Builder itemRightColor(int itemRightColor) {
            this.itemRightColor = itemRightColor;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public Builder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public PayReadingPopWindow build() {
            // Set here at build time, so it replaces any layout chosen earlier on the Builder.
            contentViewId = R.layout.widget_ppw_center_alert;
            return new PayReadingPopWindow(this);
        }
    }
}
