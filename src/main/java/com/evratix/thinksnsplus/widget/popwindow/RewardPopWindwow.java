/*
 * Shows a bottom sheet for tipping with a gift. Gifts come from the builder, else the system
 * repository, else an empty list, and appear in a four-column grid with name, price in the given
 * currency and icon. Tapping a gift highlights it and adds one unit to a running selection;
 * tapping a different gift restarts the selection with that gift. The reward button hands the
 * selection to OnSureClickListener, the recharge text opens the coin screen, and show() toggles
 * the window at the bottom of the screen.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 打赏礼物选择底部弹窗
 */
public class RewardPopWindwow extends CustomPopupWindow {

    private OnSureClickListener mOnSureClickListener;

    /**
     * Never null once the constructor finishes; the grid adapter reads it by index.
     */
    private List<GiftBean> mGiftList;

    /**
     * Appended to every price and to the reward amount, and formatted into the recharge tip.
     */
    private String mGoldName;

    /**
     * Holds the chosen gifts, one entry per tap on the same gift. It stays null until the first
     * gift tap creates it.
     */
    private List<GiftBean> mSelectGiftList;

    /**
     * Index of the gift last tapped, or -1 while nothing is selected. The first tap uses -1 to
     * create the selection list and enable the reward button.
     */
    private int position = -1;

    private CommonAdapter<GiftBean> adapter;


    /**
     * Gift source order is the builder's list, then SystemRepository.getGiftList(), then a new
     * empty list with an error log. This guarantees mGiftList is not null when initView() builds
     * the adapter.
     */
    public RewardPopWindwow(TBuilder builder) {
        super(builder);
        mGiftList = builder.mGiftList;
        mGoldName = builder.mGoldName;
        mOnSureClickListener = builder.mOnSureClickListener;
        if (mGiftList == null) {
            mGiftList = SystemRepository.getGiftList();
        }
        if (mGiftList == null) {
            mGiftList = new ArrayList<GiftBean>();
            Log.e("reward", "gif info not config");
        }
        initView();
    }

    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rvGifts = (RecyclerView) mContentView.findViewById(R.id.rv_gifts);
        TextView tvReward = (TextView) mContentView.findViewById(R.id.tv_reward);
        TextView tvRecharge = (TextView) mContentView.findViewById(R.id.tv_recharge);
        ImageView ivClose = (ImageView) mContentView.findViewById(R.id.iv_cancle);
        View vNavVationHeight = mContentView.findViewById(R.id.v_navagator_height);

        tvReward.setText(R.string.reward);

        // The bottom spacer takes the navigation bar height when a bar exists; otherwise its
        // height is set to 1 pixel.
        if (ScreenUtil.isNavigationBarExist(mActivity)) {
            int height = DeviceUtils.getNavigationBarHeight(mContentView.getContext().getApplicationContext());
            vNavVationHeight.getLayoutParams().height = height;
        } else {
            vNavVationHeight.getLayoutParams().height = 1;
        }

        // The tip is formatted with the currency name and the current gold count from
        // AppApplication. It is set as plain text first and then replaced by the styled copy
        // below.
        String rechargeTip = mActivity.getString(R.string.current_catcoins, mGoldName,
                AppApplication.getMyGoldCount());
        tvRecharge.setText(rechargeTip);
        tvRecharge.setOnClickListener(v -> {
            // 打开充值界面
            Intent rechargeIntent = new Intent(mActivity, MineCoinsActivity.class);
            mActivity.startActivity(rechargeIntent);
        });

        // Colours the last three characters of the tip with gotorecharge and drops their
        // underline. LinkMovementMethod is set so that the span is drawn and receives touches.
        SpannableStringBuilder style = new SpannableStringBuilder(rechargeTip);
        style.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkinUtils.getColor(R.color.gotorecharge));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // 点击由 tvRecharge 的监听处理
            }
        }, rechargeTip.length() - 3, rechargeTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvRecharge.setText(style);
        tvRecharge.setMovementMethod(LinkMovementMethod.getInstance());


        rvGifts.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvGifts.setAdapter(adapter = new CommonAdapter<GiftBean>(mActivity,
                R.layout.item_reward_gift, mGiftList) {
            @Override
            public void convert(ViewHolder holder, GiftBean giftBean, int position) {
                holder.setText(R.id.tv_gitf_type, giftBean.getName());
                holder.setText(R.id.tv_gitf_amount, ConvertUtils.numberConvert(giftBean.getPrice()) + mGoldName);
                // 加载打赏 icon
                if (giftBean.getIcon() != null) {
                    // Glide takes its context from the close icon. The image is cached on disk in
                    // all forms, with the placeholder shown while loading and the error drawable
                    // on failure.
                    Glide.with(ivClose.getContext())
                            .load(ImageUtils.getImageResizeUrl(giftBean.getIcon()
                                    .getVendor(), giftBean.getIcon().getUrl(), holder.getConvertView().getResources().getDimensionPixelOffset
                                    (R.dimen.spacing_big_large), holder.getConvertView()
                                    .getResources()
                                    .getDimensionPixelOffset(R.dimen.spacing_big_large), 100))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .into(holder.getImageViwe(R.id.iv_gift_icon));
                } else {
                    holder.getImageViwe(R.id.iv_gift_icon).setImageResource(R.mipmap.ico_catreward_gift);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            // Remember the views marked by the previous tap, so the next tap can clear that
            // background and hide that count before marking the new item.
            public View bgView = null;
            public TextView countView = null;


            // Builds one link that matches every run of digits and colours it white without
            // underline. Null or empty text yields an empty list.
            private List<Link> setLink(String stringLink) {
                // 可点击的关键字、正则等等
                List<Link> links = new ArrayList<>();
                if (TextUtils.isEmpty(stringLink)) {
                    return links;
                }
                Link link = new Link(Pattern.compile("\\d+"))
                        .setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                        .setTextColorOfHighlightedLink(ContextCompat.getColor(mActivity, R.color.white))
                        .setUnderlined(false);
                links.add(link);
                return links;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (bgView != null) {
                    bgView.setBackground(null);
                }
                if (countView != null) {
                    countView.setVisibility(View.GONE);
                }
                bgView = holder.itemView.findViewById(R.id.ff_container);
                countView = holder.itemView.findViewById(R.id.tv_count);
                countView.setVisibility(View.VISIBLE);

                bgView.setBackgroundResource(R.drawable.shape_reward_item_bg);

                // 选择礼物集合
                if (RewardPopWindwow.this.position == -1) {
                    mSelectGiftList = new ArrayList<>();
                    RewardPopWindwow.this.position = position;
                    tvReward.setEnabled(true);
                }
                if (RewardPopWindwow.this.position != position) {
                    // 只能选择一种礼物
                    mSelectGiftList.clear();
                }
                mSelectGiftList.add(mGiftList.get(position));
                RewardPopWindwow.this.position = position;
                // 改变当前的金额
                String content = mActivity.getString(mSelectGiftList.isEmpty() ?
                        R.string.reward :
                        R.string.reward_circle, mSelectGiftList.size() * mGiftList.get(position).getPrice())
                        + mGoldName;
                // The amount is the number of taps on this gift times its price. stringLinkConvert
                // then restyles its digits with the links from setLink().
                tvReward.setText(content);
                ConvertUtils.stringLinkConvert(tvReward, setLink(content), true);
                // The badge on the tapped item shows how many units of that gift are selected.
                countView.setText(String.valueOf(mSelectGiftList.size()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        // Reward clicks are throttled to the first one per second, so a quick double tap reaches
        // the listener once. The list itself is passed, not a copy, so later taps change what the
        // listener holds.
        RxView.clicks(tvReward).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mOnSureClickListener != null) {
                        // 打赏礼物
                        mOnSureClickListener.onSureClick(mSelectGiftList);
                    }
                });

        // The close icon hides the sheet, also throttled to one click per second.
        RxView.clicks(ivClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    hide();
                });
    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    /**
     * Acts as a toggle: a call while the sheet is showing dismisses it and returns. Otherwise it
     * applies mAlpha through setWindowAlpha and shows the sheet bottom-centre on mParentView, or
     * on the content view when no parent was set.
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
         * Optional; when left null, the constructor falls back to the repository's gift list.
         */
        private List<GiftBean> mGiftList;

        private String mGoldName;

        /**
         * Receives the selected gifts from the reward button; when null, reward clicks do nothing.
         */
        private OnSureClickListener mOnSureClickListener;

        public TBuilder bindGifts(List<GiftBean> giftList) {
            this.mGiftList = giftList;
            return this;
        }

        public TBuilder goldName(String goldName) {
            this.mGoldName = goldName;
            return this;
        }

        public TBuilder setOnSureClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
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
         * Each override forwards to the base builder and returns this TBuilder, so bindGifts(),
         * goldName() and setOnSureClickListener() stay reachable in a chain.
         */
        @Override
        public TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TBuilder height(int height) {
            super.height(height);
            return this;
        }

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

        /**
         * 设置透明度
         */
        @Override
        public TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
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

        /**
         * 创建出 RewardPopWindwow
         *
         * @return RewardPopWindwow
         */
        @Override
        public RewardPopWindwow build() {
            // Assigned after any earlier contentView() or isWrap() call, so the layout is always
            // ppw_for_reward and isWrap is always true.
            this.contentViewId = R.layout.ppw_for_reward;
            isWrap = true;
            return new RewardPopWindwow(this);
        }
    }

    /**
     * Callback for the reward button. It receives the selection list, which holds the chosen gift
     * once per tap.
     */
    public interface OnSureClickListener {
        void onSureClick(List<GiftBean> giftListBean);
    }
}
