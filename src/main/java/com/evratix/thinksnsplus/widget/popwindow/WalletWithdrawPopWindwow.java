/*
 * Builds and shows a popup that displays a preformatted withdrawable balance and hides itself when
 * its confirm view is tapped. builder() presets the layout, wrap-content size and the focus and
 * outside-touch flags. The caller sets the text through total() and the activity and styling
 * through the inherited setters. build() then hands the builder to the constructor, which lets the
 * base class create the content view before filling it in.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The cash withdrawal popup of the order screens: the balance that can be withdrawn (already
 * formatted by the caller) and a button that closes it.
 */
public class WalletWithdrawPopWindwow extends CustomPopupWindow {

    public WalletWithdrawPopWindwow(Builder builder) {
        super(builder);
        TextView tvTotal = mContentView.findViewById(R.id.tv_withdraw_total);
        // If total() was never called, mTotal is null, and TextView shows null as empty text.
        tvTotal.setText(builder.mTotal);
        mContentView.findViewById(R.id.tv_withdraw_sure).setOnClickListener(v -> hide());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends CustomPopupWindow.Builder {

        private String mTotal;

        private Builder() {
            contentViewId = R.layout.ppw_wallet_withdraw;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            isFocus = true;
            isOutsideTouch = true;
        }

        /**
         * The withdrawable balance as shown, e.g. "¥123.45".
         */
        public Builder total(String total) {
            mTotal = total;
            return this;
        }

        /**
         * Each override only narrows the return type to this Builder, so total() can still be
         * chained after the inherited setters.
         */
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
        public Builder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow build() {
            return new WalletWithdrawPopWindwow(this);
        }
    }
}
