package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * An alert in the middle of the screen: a title, a line under it (unless hidden), a description
 * that may be tapped, and a left (cancel) and a right button.
 */
public class CenterAlertPopWindow extends CustomPopupWindow {

    protected CenterAlertPopWindow(Builder builder) {
        super(builder);
        TextView tvTitle = mContentView.findViewById(R.id.widget_tv_center_title);
        TextView tvDes = mContentView.findViewById(R.id.widget_tv_center_des);
        TextView tvLeft = mContentView.findViewById(R.id.widget_tv_center_left);
        TextView tvRight = mContentView.findViewById(R.id.widget_tv_center_right);
        mContentView.findViewById(R.id.widget_v_center_line).setVisibility(builder.showLine ? View.VISIBLE : View.GONE);

        tvTitle.setText(builder.titleStr);
        tvTitle.setVisibility(TextUtils.isEmpty(builder.titleStr) ? View.GONE : View.VISIBLE);
        tvDes.setText(builder.desStr);
        tvDes.setVisibility(TextUtils.isEmpty(builder.desStr) ? View.GONE : View.VISIBLE);
        if (builder.desColor != 0) {
            tvDes.setTextColor(ContextCompat.getColor(mActivity, builder.desColor));
        }
        tvDes.setOnClickListener(builder.desClickListener);
        if (!TextUtils.isEmpty(builder.itemRight)) {
            tvRight.setText(builder.itemRight);
        }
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
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Learns which button was tapped.
     */
    public interface CenterPopWindowItemClickListener {
        void onLeftClicked();

        void onRightClicked();
    }

    public static class Builder extends CustomPopupWindow.Builder {

        private boolean showLine = true;
        private String titleStr;
        private String desStr;
        private int desColor;
        private View.OnClickListener desClickListener;
        private String itemRight;
        private CenterPopWindowItemClickListener itemClickListener;

        /**
         * Whether the line under the title shows.
         */
        public Builder showLine(boolean showLine) {
            this.showLine = showLine;
            return this;
        }

        public Builder titleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        /**
         * The description's text colour resource.
         */
        public Builder desColor(int desColorRes) {
            this.desColor = desColorRes;
            return this;
        }

        /**
         * Called when the description is tapped.
         */
        public Builder desClick(View.OnClickListener listener) {
            this.desClickListener = listener;
            return this;
        }

        /**
         * The right button's text (default: 确定).
         */
        public Builder itemRight(String itemRight) {
            this.itemRight = itemRight;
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
        public Builder parentView(View parentView) {
            super.parentView(parentView);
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
        public Builder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public CenterAlertPopWindow build() {
            contentViewId = R.layout.widget_ppw_center_alert;
            return new CenterAlertPopWindow(this);
        }
    }
}
