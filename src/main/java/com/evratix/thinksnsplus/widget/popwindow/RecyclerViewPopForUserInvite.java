/*
 * Shows an invite summary popup built on the list popup base. The builder carries a description, a
 * currency name, a gold income figure and an invite count, and the constructor writes them into
 * the views of the layout from getLayoutResId(). The cancel icon dismisses the window. The
 * remaining builder methods forward list and window options to the base builder while keeping the
 * TBuilder type for chaining.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.RecyclerViewPopupWindow;
import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class RecyclerViewPopForUserInvite extends RecyclerViewPopupWindow {

    /**
     * Text views are filled once here. The description and currency name are written only when
     * they are neither null nor empty, so otherwise the layout's own text stays. The gold and
     * invite counts are always written and show "0" when their setters were not called.
     */
    public RecyclerViewPopForUserInvite(TBuilder builder) {
        super(builder);

        mContentView.findViewById(R.id.iv_cancle).setOnClickListener(v -> dismiss());
        mContentView.setBackgroundResource(R.drawable.video_list_comment_bg);
        // The description view id comes from com.evratix.yayou.R rather than this package's R.
        TextView tvDes = (TextView) mContentView.findViewById
                (com.evratix.yayou.R.id.tv_des);
        TextView tvGold = (TextView) mContentView.findViewById(R.id.tv_gold_income);
        TextView tvInvite = (TextView) mContentView.findViewById(R.id.tv_invite);
        TextView tvGoldName = (TextView) mContentView.findViewById(R.id.tv_gold_income_tip2);
        if (!TextUtils.isEmpty(builder.des)) {
            tvDes.setText(builder.des);
        }
        if (!TextUtils.isEmpty(builder.goldName)) {
            tvGoldName.setText(builder.goldName);
        }
        tvGold.setText(String.valueOf(builder.gold));
        tvInvite.setText(String.valueOf(builder.inviteNum));
    }

    /**
     * Layout whose views the constructor looks up by id.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.view_recyclerview_pop_user_invite;
    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    /**
     * 生产TBuilder
     */
    public static class TBuilder extends RecyclerViewPopupWindow.Builder {

        public TBuilder des(String des) {
            this.des = des;
            return this;
        }

        public TBuilder gold(int gold) {
            this.gold = gold;
            return this;
        }

        public TBuilder inviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
            return this;
        }

        /**
         * 传进来的金额名称
         */
        public TBuilder goldName(String goldName) {
            this.goldName = goldName;
            return this;
        }

        public String des;

        /**
         * These stay null and 0 unless their setters run, which drives the constructor's empty
         * checks and the "0" defaults.
         */
        private String goldName;

        private int gold;
        private int inviteNum;

        /**
         * Each override forwards to the base builder and returns this TBuilder, so the des(),
         * gold(), inviteNum() and goldName() setters stay reachable in a chain.
         */
        @Override
        public TBuilder iFocus(boolean val) {
            super.iFocus(val);
            return this;
        }

        /**
         * 点击外部消失
         */
        @Override
        public TBuilder isOutsideTouch(boolean val) {
            super.isOutsideTouch(val);
            return this;
        }

        @Override
        public TBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public TBuilder alpha(float alpha) {
            super.alpha(alpha);
            return this;
        }

        @Override
        public TBuilder adapter(CommonAdapter adapter) {
            super.adapter(adapter);
            return this;
        }

        @Override
        public TBuilder asHorizontal() {
            super.asHorizontal();
            return this;
        }

        @Override
        public TBuilder asVertical() {
            super.asVertical();
            return this;
        }

        @Override
        public TBuilder asGrid(int mSpanCount) {
            super.asGrid(mSpanCount);
            return this;
        }

        @Override
        public TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        /**
         * Calls the base build step first, then constructs the popup from this same builder rather
         * than from what that call returns.
         */
        @Override
        public RecyclerViewPopForUserInvite build() {
            super.build();
            return new RecyclerViewPopForUserInvite(this);
        }

        @Override
        public TBuilder itemSpacing(int mItemSpacing) {
            super.itemSpacing(mItemSpacing);
            return this;
        }
    }
}
