package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * A full-screen pay result: a picture, its tip (in the tip colour when one is given), an error
 * tip when there is one, and two buttons. The first button shows 确定 unless given a text; the
 * second shows only with a text.
 */
public class PayResultPopwindow extends CustomPopupWindow {

    protected PayResultPopwindow(Builder builder) {
        super(builder);
        ImageView ivResult = mContentView.findViewById(R.id.widget_iv_pay_result);
        TextView tvTip = mContentView.findViewById(R.id.widget_tv_pay_result_tip);
        TextView tvError = mContentView.findViewById(R.id.widget_tv_pay_result_error);
        TextView tvOne = mContentView.findViewById(R.id.widget_tv_pay_result_one);
        TextView tvTwo = mContentView.findViewById(R.id.widget_tv_pay_result_two);

        if (builder.imageRes != 0) {
            ivResult.setImageResource(builder.imageRes);
        }
        tvTip.setText(builder.imageTip);
        if (builder.imageTipColor != 0) {
            tvTip.setTextColor(ContextCompat.getColor(mActivity, builder.imageTipColor));
        }
        if (!TextUtils.isEmpty(builder.errorTip)) {
            tvError.setText(builder.errorTip);
            tvError.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(builder.oneText)) {
            tvOne.setText(builder.oneText);
        }
        tvOne.setOnClickListener(builder.oneClickListener);
        if (!TextUtils.isEmpty(builder.twoText)) {
            tvTwo.setText(builder.twoText);
            tvTwo.setVisibility(View.VISIBLE);
        }
        tvTwo.setOnClickListener(builder.twoClickListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends CustomPopupWindow.Builder {

        private int imageRes;
        private String imageTip;
        private int imageTipColor;
        private String errorTip;
        private String oneText;
        private String twoText;
        private View.OnClickListener oneClickListener;
        private View.OnClickListener twoClickListener;

        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder imageTip(String imageTip) {
            this.imageTip = imageTip;
            return this;
        }

        /**
         * The tip's colour resource; 0 keeps the default colour.
         */
        public Builder imageTipColor(int colorRes) {
            this.imageTipColor = colorRes;
            return this;
        }

        public Builder errorTip(String errorTip) {
            this.errorTip = errorTip;
            return this;
        }

        public Builder oneText(String oneText) {
            this.oneText = oneText;
            return this;
        }

        public Builder twoText(String twoText) {
            this.twoText = twoText;
            return this;
        }

        public Builder onOneClickLisenter(View.OnClickListener listener) {
            this.oneClickListener = listener;
            return this;
        }

        public Builder onTwoClickLisenter(View.OnClickListener listener) {
            this.twoClickListener = listener;
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public Builder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public PayResultPopwindow build() {
            contentViewId = R.layout.widget_ppw_pay_result;
            return new PayResultPopwindow(this);
        }
    }
}
