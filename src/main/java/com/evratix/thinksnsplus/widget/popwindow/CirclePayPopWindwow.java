/*
 * Builds a paid-join popup from the pop_circle_pay layout. It fills a tip text and a total text
 * from the Builder and forwards taps on the pay button to the click listener set there. The
 * Builder's constructor sets the layout, focus, outside touch, wrap sizing and a 0.8 background
 * alpha through the superclass setters. The chained setters only store values until build hands
 * the Builder to the constructor.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * Joining a paid circle: the tip, the fee, and the button that pays and joins.
 */
public class CirclePayPopWindwow extends CustomPopupWindow {

    public CirclePayPopWindwow(Builder builder) {
        super(builder);
        ((TextView) mContentView.findViewById(R.id.tv_circle_pay_tip)).setText(builder.tip);
        ((TextView) mContentView.findViewById(R.id.tv_circle_pay_total)).setText(builder.total);
        // Without a listener the button does nothing. With one, the popup is not hidden here, so
        // the listener decides whether to close it.
        mContentView.findViewById(R.id.bt_circle_pay).setOnClickListener(v -> {
            if (builder.buttonClick != null) {
                builder.buttonClick.onClick(v);
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends CustomPopupWindow.Builder {
        private String tip;
        private String total;
        private View.OnClickListener buttonClick;

        private Builder() {
            contentView(R.layout.pop_circle_pay);
            isOutsideTouch(true);
            isFocus(true);
            isWrap(true);
            backgroundAlpha(0.8f);
        }

        /**
         * Returning this Builder keeps tip, total and buttonClick reachable in the same chain.
         */
        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        public Builder tip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder total(String total) {
            this.total = total;
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        public Builder buttonClick(View.OnClickListener buttonClick) {
            this.buttonClick = buttonClick;
            return this;
        }

        @Override
        public CirclePayPopWindwow build() {
            return new CirclePayPopWindwow(this);
        }
    }
}
