/*
 * Builds a popup from the fixed withdraw layout and fills its one text with the contact name,
 * adding the link on a second line only when the link is not empty. The Builder starts with
 * wrap-content size, focus and outside touch turned on, and collects the name and link. build
 * passes the Builder to the constructor, which reads them back, and the sure button only hides the
 * popup.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The gold withdrawal popup of my coins: who to contact to withdraw (a name, and a link when
 * there is one) and a button that closes it.
 */
public class CircleCoinsWithdrawPopWindwow extends CustomPopupWindow {

    public CircleCoinsWithdrawPopWindwow(Builder builder) {
        super(builder);
        TextView tvContact = mContentView.findViewById(R.id.tv_withdraw_total);
        // A null or empty link shows just the name. Name "A" with link "B" shows "A" and "B" on
        // two lines.
        tvContact.setText(TextUtils.isEmpty(builder.mUrl) ? builder.mName : builder.mName + "\n" + builder.mUrl);
        mContentView.findViewById(R.id.tv_withdraw_sure).setOnClickListener(v -> hide());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends CustomPopupWindow.Builder {

        private String mUrl;
        private String mName;

        private Builder() {
            contentViewId = R.layout.ppw_wallet_withdraw;
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            isFocus = true;
            isOutsideTouch = true;
        }

        public Builder bindUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder bindName(String name) {
            mName = name;
            return this;
        }

        /**
         * These overrides only narrow the return type, so bindUrl and bindName can still follow
         * with or animationStyle in one chain.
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
        public CircleCoinsWithdrawPopWindwow build() {
            return new CircleCoinsWithdrawPopWindwow(this);
        }
    }
}
