/*
 * Shows a bottom popup for adopting a question's answer. The builder collects a reward amount, a
 * currency name and a click handler, and build() fixes the layout and wrap mode before handing
 * itself to the constructor. The constructor wires the close and adopt buttons and picks which tip
 * to show from the amount. show() toggles the window open or shut at the bottom of the screen.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

public class QAAnswerAdoptPopWindow extends CustomPopupWindow{


    /**
     * Reads the builder's fields once. The adopt button runs the caller's listener directly;
     * nothing here hides the window after adoption. When goldCount is above zero, both pay views
     * become visible: for example, goldCount 5 with goldName "coins" shows "5" and formats
     * anwer_adopt_pay_tip_fromat with (5, "coins"). A zero or negative count shows only the adopt
     * tip instead.
     */
    public QAAnswerAdoptPopWindow(TBuilder builder) {
        super(builder);

        TextView tvPayCount = (TextView) mContentView.findViewById(R.id.tv_pay_count);
        TextView tvPayCountTip = (TextView) mContentView.findViewById(R.id.tv_pay_count_tip);
        TextView tvAdopdTip = (TextView) mContentView.findViewById(R.id.tv_adopt_tip);
        TextView btAdopt = (TextView) mContentView.findViewById(R.id.bt_adopt);
        TextView tvClose = (TextView) mContentView.findViewById(R.id.tv_close);

        tvClose.setOnClickListener(v -> {
            hide();
        });
        btAdopt.setOnClickListener(builder.adoptClickListener);
        if (builder.goldCount > 0) {
            tvPayCount.setVisibility(View.VISIBLE);
            tvPayCountTip.setVisibility(View.VISIBLE);
            tvPayCount.setText(builder.goldCount + "");
            tvPayCountTip.setText(mActivity.getApplicationContext().getResources()
                    .getString(R.string.anwer_adopt_pay_tip_fromat,
                            builder.goldCount,
                            builder.goldName));


        } else {
            tvAdopdTip.setVisibility(View.VISIBLE);
        }


    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Spans the full screen width while the height follows the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Acts as a toggle: a call while the window is showing dismisses it and returns without
     * showing it again. Otherwise it applies mAlpha through setWindowAlpha and anchors the window
     * bottom-centre on mParentView. When no parent was given, it anchors on the content view
     * itself.
     */
    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
            return;
        }
        setWindowAlpha(mAlpha);
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 生产TBuilder
     */
    public static final class TBuilder extends CustomPopupWindow.Builder {

        /**
         * Stays 0 when goldCount() is never called, which selects the no-payment tip in the
         * constructor.
         */
        private int goldCount;
        private String goldName;
        /**
         * Attached as-is to the adopt button; a null value leaves the button without a click
         * handler.
         */
        private View.OnClickListener adoptClickListener;

        public TBuilder adoptClickLisenler(View.OnClickListener listener) {
            this.adoptClickListener = listener;
            return this;
        }

        public TBuilder goldCount(int payCount) {
            this.goldCount = payCount;
            return this;
        }

        public TBuilder goldName(String goldName) {
            this.goldName = goldName;
            return this;
        }

        /**
         * 页面选择
         */
        @Override
        public TBuilder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        /**
         * 点击外部消失
         */
        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        /**
         * 弹窗范围是否考虑软键盘的问题
         */
        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        /**
         * 宽
         */
        @Override
        public TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        /**
         * These overrides only forward to the base builder and narrow the return type to TBuilder.
         * Chained calls can therefore still reach goldCount(), goldName() and adoptClickLisenler()
         * afterwards.
         */
        @Override
        public TBuilder parentView(View parent) {
            super.parentView(parent);
            return this;
        }

        @Override
        public TBuilder customListener(CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        @Override
        public QAAnswerAdoptPopWindow build() {
            // Assigned after any earlier contentView() or isWrap() call, so those settings are
            // always replaced by ppw_for_qa_answer_adopt and true.
            this.contentViewId = R.layout.ppw_for_qa_answer_adopt;
            isWrap = true;
            return new QAAnswerAdoptPopWindow(this);
        }
    }
}
