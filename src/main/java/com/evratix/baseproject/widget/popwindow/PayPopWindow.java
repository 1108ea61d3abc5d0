package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * A pay prompt in the middle of the screen: a title, the amount, a description whose link text
 * is coloured and tappable, a pay button (item 1) and a cancel button (item 2). The content
 * layout (contentView) must hold the ids of ppw_for_center, which it uses when none is given.
 */
public class PayPopWindow extends CustomPopupWindow {

    protected PayPopWindow(Builder builder) {
        super(builder);
        TextView tvTitle = mContentView.findViewById(R.id.widget_tv_pay_title);
        TextView tvMoney = mContentView.findViewById(R.id.widget_tv_pay_money);
        TextView tvDes = mContentView.findViewById(R.id.widget_tv_pay_des);
        TextView tvItem1 = mContentView.findViewById(R.id.widget_tv_pay_item1);
        TextView tvItem2 = mContentView.findViewById(R.id.widget_tv_pay_item2);

        setTextOrHide(tvTitle, builder.titleStr);
        setTextOrHide(tvMoney, builder.moneyStr);
        if (!TextUtils.isEmpty(builder.item1Str)) {
            tvItem1.setText(builder.item1Str);
        }
        if (!TextUtils.isEmpty(builder.item2Str)) {
            tvItem2.setText(builder.item2Str);
        }
        bindDescription(tvDes, builder);
        tvItem1.setOnClickListener(v -> {
            if (builder.item1ClickListener != null) {
                builder.item1ClickListener.onClicked();
            }
        });
        tvItem2.setOnClickListener(v -> {
            if (builder.item2ClickListener != null) {
                builder.item2ClickListener.onClicked();
            }
        });
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The description in links colour 2, with its first run of the link text in links colour 1;
     * tapping that run calls the link listener's onClicked, and a long press on the description
     * its onLongClick.
     */
    private void bindDescription(TextView tvDes, Builder builder) {
        String des = builder.descrStr == null ? "" : builder.descrStr;
        tvDes.setVisibility(des.isEmpty() ? View.GONE : View.VISIBLE);
        if (builder.linksColor2 != 0) {
            tvDes.setTextColor(ContextCompat.getColor(mActivity, builder.linksColor2));
        }
        SpannableString text = new SpannableString(des);
        int start = TextUtils.isEmpty(builder.linksStr) ? -1 : des.indexOf(builder.linksStr);
        if (start >= 0) {
            final int linkColor = builder.linksColor1 != 0
                    ? ContextCompat.getColor(mActivity, builder.linksColor1) : tvDes.getCurrentTextColor();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (builder.linkClickListener != null) {
                        builder.linkClickListener.onClicked();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, start + builder.linksStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tvDes.setText(text);
        tvDes.setOnLongClickListener(v -> {
            if (builder.linkClickListener != null) {
                builder.linkClickListener.onLongClick();
                return true;
            }
            return false;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface CenterPopWindowItem1ClickListener {
        void onClicked();
    }

    public interface CenterPopWindowItem2ClickListener {
        void onClicked();
    }

    /**
     * Learns of taps and long presses on the description's link.
     */
    public interface CenterPopWindowLinkClickListener {
        void onClicked();

        void onLongClick();
    }

    public static class Builder extends CustomPopupWindow.Builder {

        private String titleStr;
        private String moneyStr;
        private String descrStr;
        private String linksStr;
        private String item1Str;
        private String item2Str;
        private int linksColor1;
        private int linksColor2;
        private CenterPopWindowItem1ClickListener item1ClickListener;
        private CenterPopWindowItem2ClickListener item2ClickListener;
        private CenterPopWindowLinkClickListener linkClickListener;

        public Builder buildTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder buildMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
            return this;
        }

        public Builder buildDescrStr(String descrStr) {
            this.descrStr = descrStr;
            return this;
        }

        /**
         * The part of the description shown as a link.
         */
        public Builder buildLinksStr(String linksStr) {
            this.linksStr = linksStr;
            return this;
        }

        /**
         * The pay button's text (default: 确定).
         */
        public Builder buildItem1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        /**
         * The cancel button's text (default: 取消).
         */
        public Builder buildItem2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        /**
         * The link's colour resource.
         */
        public Builder buildLinksColor1(int colorRes) {
            this.linksColor1 = colorRes;
            return this;
        }

        /**
         * The colour resource of the rest of the description.
         */
        public Builder buildLinksColor2(int colorRes) {
            this.linksColor2 = colorRes;
            return this;
        }

        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItem1ClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowItem2ClickListener(CenterPopWindowItem2ClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder buildCenterPopWindowLinkClickListener(CenterPopWindowLinkClickListener listener) {
            this.linkClickListener = listener;
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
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
        public Builder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        @Override
        public Builder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public PayPopWindow build() {
            if (contentViewId == 0) {
                contentViewId = R.layout.ppw_for_center;
            }
            return new PayPopWindow(this);
        }
    }
}
