/*
 * Shows up to three of a user's circles inside a white vertical LinearLayout, either as stacked
 * rows or as side-by-side cards, and sends taps to the create-circle, circle-detail, joined-user
 * and circle-list screens. init inflates the layout once and caches the fixed child views.
 * initData stores the data and then either hides the title, list and find-all views for an empty
 * list, or rebuilds mLlMineList through setItemListData or setItemCardData. The style type and
 * add-button flag are read only while initData runs, so setCurrentStyleType and setNeedBtAddMine
 * must be called before it to take effect.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own OnClickListener, so one switch on view IDs in onClick handles the add, add-card
 * and find-all buttons and the page-level new-joiner container.
 */
public class MineCircleView extends LinearLayout implements View.OnClickListener {
    /**
     * 圈子列表数据
     */
    public List<CircleListBean> mListData;
    /**
     * Copied from userInfoBean in initData. It is compared with the logged-in user's ID to decide
     * whether the empty-state add button appears, and is passed to MineCircleListActivity when
     * find-all is tapped.
     */
    public long mUserId;
    /**
     * 我的圈子添加按钮
     */
    public View mBtAddMine;
    /**
     * 我的圈子标题栏
     */
    public View mLlMineTitle;
    /**
     * 描述
     */
    public TextView mTvAddTip;
    /**
     * 添加
     */
    public TextView mTvAdd;
    /**
     * Emptied and refilled on every non-empty initData. Its orientation is switched to vertical
     * for list style and horizontal for card style.
     */
    public LinearLayout mLlMineList;
    /**
     * 查看更多
     */
    public TextView mTvFindAll;
    /**
     * 卡片式布局样式，的添加圈子布局
     */
    public TextView mTvAddCard;
    /**
     * 卡片式布局样式，下划线
     */
    public View mVLineCard;
    /**
     * 列表布局样式
     */
    public static final int ITEM_TYPE_LIST = 2; // 列表式
    /**
     * 卡片式布局样式
     */
    public static final int ITEM_TYPE_CARD = 1; // 卡片式
    /**
     * 默认显示数量
     */
    private static final int DEFAULT_SHOW_MORE_NUMS = 3;
    /**
     * 当前是否需要我的圈子布局
     */
    public boolean mIsNeedBtAddMine = false;

    /**
     * Set by initData. It picks the title text, gates the add buttons, decides whether the whole
     * view hides on an empty list, and chooses GONE or INVISIBLE for a self-created circle's card
     * join button.
     */
    public boolean mIsMine = false;

    public UserInfoBean mUser;
    /**
     * Any value other than ITEM_TYPE_CARD renders as a list. updateMoreNewJoinerTip compares it
     * with the literal 2, which equals ITEM_TYPE_LIST.
     */
    public int mCurrentStyleType = ITEM_TYPE_LIST;
    /**
     * Read when a card join button is tapped, not when the card is built, so it may be set after
     * initData; a null listener makes the tap do nothing.
     */
    public OnMineCircleFollowClickListener mOnMineCircleFollowClickListener;
    private OnMineCircleShareClickListener mOnShareViewClickLisener;
    // 最新加入的成员信息
    private CircleNewJoinerTipBean mCircleNewJoinerTip;

    /**
     * Receives the tapped join button and its circle from card-style items; the view itself
     * changes no join state on this tap.
     */
    public interface OnMineCircleFollowClickListener {
        void onFollowClick(View view, CircleListBean circleListBean);
    }

    public interface OnMineCircleShareClickListener {
        void onShareClick(ImageView view, CircleListBean circleListBean);
    }

    public MineCircleView(@NonNull Context context) {
        this(context, null);
    }

    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs and the cached child views exist before
     * any setter or initData call.
     */
    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void goAddCircle() {
        CreateCircleActivity.start(getContext());
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle, this);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mBtAddMine = findViewById(R.id.bt_add_mine);
        mLlMineTitle = findViewById(R.id.ll_mine_title);
        mTvAddTip = (TextView) findViewById(R.id.tv_tip);
        // This ID is taken from a different package's R class, and onClick matches the same
        // constant, so both places must keep referring to the same class.
        mTvAdd = (TextView) findViewById(com.evratix.yayou.R.id.tv_add);
        mLlMineList = (LinearLayout) findViewById(R.id.ll_mine_list);
        mTvFindAll = (TextView) findViewById(R.id.tv_find_all);
        mTvAddCard = (TextView) findViewById(R.id.tv_add_card);
        mVLineCard = findViewById(R.id.v_line_card);


    }

    /**
     * 设置卡片式布局
     */
    private void setItemCardData(boolean isShowMore) {
        // The card divider appears only when the viewer owns the page, the add flag is on and
        // isShowMore reports more than three circles.
        mVLineCard.setVisibility(mIsMine && mIsNeedBtAddMine && isShowMore ? VISIBLE : GONE);
        mTvAddCard.setVisibility(mIsMine && mIsNeedBtAddMine ? VISIBLE : GONE);
        mTvAddCard.setOnClickListener(this);
        mLlMineList.removeAllViews();

        mLlMineList.setOrientation(LinearLayout.HORIZONTAL);
        // Caps the cards at three, the same number as DEFAULT_SHOW_MORE_NUMS; a list of two shows
        // two cards.
        int showNum = mListData.size() > 3 ? 3 : mListData.size();
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        // Five paddings are removed: the container's left and right padding, plus a half-padding
        // margin on each side of the three cards. For example, a 1080 px screen with 30 px padding
        // gives (1080 - 30 * 5) / 3 = 310 px per card.
        int collectionWidth = (DeviceUtils.getScreenWidth(getContext()) - padding * (DEFAULT_SHOW_MORE_NUMS + 2)) / DEFAULT_SHOW_MORE_NUMS;
        // Bottom padding is added only when neither find-all nor the add card shows. initData sets
        // find-all visibility before calling here, and this line depends on that order.
        mLlMineList.setPadding(padding, 0, padding, (mTvFindAll.getVisibility() == GONE && mTvAddCard.getVisibility() == GONE) ?
                getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);

        for (int i = 0; i < showNum; i++) {
            // Inflated without a parent, so the root's XML layout params are dropped; the width
            // and half-padding margins set next replace them.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_list, null);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(collectionWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) params).setMarginStart(padding / 2);
            ((FrameLayout.LayoutParams) params).setMarginEnd(padding / 2);
            inflate.setLayoutParams(params);
            final ImageView ivHead = inflate.findViewById(R.id.iv_tag_head);
            TextView tvName = inflate.findViewById(com.youth.banner.R.id.tv_name);
            TextView btCircleJoin = inflate.findViewById(R.id.bt_circle_join);
            final CircleListBean circleListBean = mListData.get(i);
            ImageUtils.loadImageDefault(ivHead, circleListBean.getLogoFormatUrl());
            tvName.setText(circleListBean.getName());
            TextView tvCircleStatus = inflate.findViewById(R.id.tv_cirle_status);
            // passed and any unrecognised status hide the label. waiting and failed show their
            // status text on the card.
            if ("passed".equals(circleListBean.getStatus())) {
                tvCircleStatus.setVisibility(GONE);
            } else if ("waiting".equals(circleListBean.getStatus())) {
                tvCircleStatus.setVisibility(VISIBLE);
                tvCircleStatus.setText(R.string.circle_status_waiting);
            } else if ("failed".equals(circleListBean.getStatus())) {
                tvCircleStatus.setVisibility(VISIBLE);
                tvCircleStatus.setText(R.string.circle_status_failed);
            } else {
                tvCircleStatus.setVisibility(GONE);
            }
            TextView tvCircleDescribe = inflate.findViewById(R.id.tv_circle_intro);
            // Counts how many description characters fit on one line of a card, minus twice the
            // spacing_mid_small_8dp dimension for the inner margins.
            int numPerLine = TextViewUtils.getLineMaxNumber(circleListBean.getDesc(), tvCircleDescribe.getPaint(), collectionWidth - getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp) * 2);
            // For example, 12 characters per line and maxLines 3 give (int) (12 * 2.6) = 31
            // characters before truncation.
            int maxTextLength = (int) (numPerLine * (tvCircleDescribe.getMaxLines() - 1 + 0.6)); // 最后一行只显示一半多的字数
            // When no character fits on a line, maxTextLength is 0 and the full description is set
            // without truncation.
            if (maxTextLength > 0 && circleListBean.getDesc().length() > maxTextLength) {
                tvCircleDescribe.setText(circleListBean.getDesc().subSequence(0, maxTextLength).toString() + "...");
            } else {
                tvCircleDescribe.setText(circleListBean.getDesc());
            }
            inflate.setOnClickListener((v) -> {
                CircleDetailActivity.startCircleDetailActivity(getContext(), circleListBean.getId());
            });
            btCircleJoin.setOnClickListener((v) -> {
                if (mOnMineCircleFollowClickListener != null) {
                    mOnMineCircleFollowClickListener.onFollowClick(v, circleListBean);
                }
            });
            btCircleJoin.setTextSize(11);
            // For circles created by someone else, the join button is shown. For the user's own
            // circles it is GONE on their own page and INVISIBLE elsewhere, which keeps its space,
            // and the new-joiner tip is set up only in this branch.
            if (!(AppApplication.getMyUserId() == circleListBean.getCreator_user_id())) {
                btCircleJoin.setVisibility(VISIBLE);
            } else {
                btCircleJoin.setVisibility(mIsMine ? GONE : View.INVISIBLE);
                // 我创建的圈子有新的成员加入提示
                TextView tvNewJoin = (TextView) inflate.findViewById(R.id.tv_circle_new_join_tip);
                // The tip text is set even when the count is zero, but it is shown only when
                // logs_count is above zero.
                tvNewJoin.setVisibility(circleListBean.getLogs_count() > 0 ? VISIBLE : GONE);
                tvNewJoin.setText(getResources().getString(R.string.circle_new_joiner_format, circleListBean.getLogs_count()));
                // throttleFirst drops repeat taps within one second, so a double tap opens
                // JoinedUserActivity only once; stream errors are printed instead of being thrown.
                RxView.clicks(tvNewJoin)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> JoinedUserActivity.start(getContext(), circleListBean.getId(), circleListBean.getFollowers_count(), circleListBean), Throwable::printStackTrace);
            }

            // Both branches set the shadow and lock explicitly, so no state carries over from the
            // inflated layout's defaults.
            if ("hidden".equals(circleListBean.getVisible())) {
                // 隐藏可见性显示灰色背景，购买锁icon
                inflate.findViewById(R.id.iv_tag_head_shadow).setVisibility(VISIBLE);
                inflate.findViewById(R.id.bt_lock).setVisibility(VISIBLE);
            } else {
                inflate.findViewById(R.id.iv_tag_head_shadow).setVisibility(GONE);
                inflate.findViewById(R.id.bt_lock).setVisibility(GONE);
            }


            // The branches are checked in order: already joined, then paid, then audit-required
            // (applying or not), then free. For example, a followed circle with expense 5 shows
            // the joined label, not the price.
            if (circleListBean.isHas_followed()) {
                btCircleJoin.setText(R.string.joined_circle);
                btCircleJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorW4));
                btCircleJoin.setBackgroundResource(R.drawable.bg_button_circle_joined);
            } else if (circleListBean.getExpense() > 0) {
                btCircleJoin.setText(getContext().getString(R.string.circle_join_pay_format, circleListBean.getExpense(), SystemRepository.getGoldName(getContext().getApplicationContext())));
                btCircleJoin.setBackgroundResource(R.drawable.bg_button_circle_review);
                btCircleJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // Size 10 overrides the 11 set above, and applies only to the paid label.
                btCircleJoin.setTextSize(10);
            } else if ("need-audit".equals(circleListBean.getJoin_mode())) {
                if ("waiting".equals(circleListBean.getApply_for_status())) {
                    btCircleJoin.setText(R.string.bill_doing);
                    // 正在申请加入
                    btCircleJoin.setBackgroundResource(R.drawable.bg_button_circle_review);
                    btCircleJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    btCircleJoin.setText(R.string.add_apply_join);
                    btCircleJoin.setBackgroundResource(R.drawable.bg_button_circle_unjoined);
                    btCircleJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                }
            } else {
                btCircleJoin.setText(R.string.add_circle_join);
                btCircleJoin.setBackgroundResource(R.drawable.bg_button_circle_unjoined);
                btCircleJoin.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            }


            mLlMineList.addView(inflate);
        }

    }

    /**
     * 设置列表布局
     */
    private void setItemListData() {
        // List style always shows the title bar, with text chosen by mIsMine, and the add button
        // only for the owner with the add flag on.
        mLlMineTitle.setVisibility(VISIBLE);
        mTvAddTip.setText(getResources().getString(mIsMine ? R.string.mine_circle : R.string.ta_circle));
        mTvAdd.setVisibility(mIsMine && mIsNeedBtAddMine ? VISIBLE : GONE);
        mTvAdd.setOnClickListener(this);
        mLlMineList.removeAllViews();
        mLlMineList.setOrientation(LinearLayout.VERTICAL);
        int padding = 0;
        // Bottom padding is added only when find-all is hidden and no page-level new-joiner tip
        // exists. updateMoreNewJoinerTip runs before this method and sets find-all visibility
        // first.
        mLlMineList.setPadding(padding, 0, padding, (mTvFindAll.getVisibility() == GONE && mCircleNewJoinerTip == null) ?
                getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);
        int showNum = mListData.size() > 3 ? 3 : mListData.size();
        for (int i = 0; i < showNum; i++) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle_item, null);
            RoundImageView ivHead = inflate.findViewById(R.id.iv_head);
            TextView tvName = inflate.findViewById(com.youth.banner.R.id.tv_name);
            TextView tvContent = inflate.findViewById(R.id.tv_share_tip);
            View llCircleDetailNewJoinContainer = inflate.findViewById(R.id.ll_circle_detail_new_join_container);
            UserAvatarView ivCircleNewJoinAvatar = (UserAvatarView) inflate.findViewById(R.id.iv_circle_new_join_avatar);
            TextView tvCircleNewJoinTip = (TextView) inflate.findViewById(R.id.tv_circle_new_join_tip);

            final CircleListBean circleListBean = mListData.get(i);
            ImageUtils.loadImageDefault(ivHead, circleListBean.getLogoFormatUrl());
            tvName.setText(circleListBean.getName());

            // 是否有新的成员加入扩展显示
            if (circleListBean.getLogs_count() > 0) {
                llCircleDetailNewJoinContainer.setVisibility(VISIBLE);
                tvContent.setVisibility(GONE);
                tvCircleNewJoinTip.setText(getResources().getString(R.string.circle_new_joiner_format, circleListBean.getLogs_count()));
                ImageUtils.loadUserHead(circleListBean.getFirst_log(), ivCircleNewJoinAvatar, false);
                ivCircleNewJoinAvatar.setVerifyVisible(GONE);
            } else {
                llCircleDetailNewJoinContainer.setVisibility(GONE);
                tvContent.setVisibility(VISIBLE);
            }

            // Subscribed even when the container is GONE; a hidden container receives no taps, so
            // the handler does not fire then.
            RxView.clicks(llCircleDetailNewJoinContainer)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> JoinedUserActivity.start(getContext(), circleListBean.getId(), circleListBean.getFollowers_count(), circleListBean), Throwable::printStackTrace);


            // passed shows follower and feed counts, and waiting or failed show the status text.
            // Any other status leaves the inflated default text.
            if ("passed".equals(circleListBean.getStatus())) {
                tvContent.setText(tvContent.getResources().getString(R.string.circle_member_content_format, circleListBean.getFollowers_count(), circleListBean.getFeeds_count()));
            } else if ("waiting".equals(circleListBean.getStatus())) {
                tvContent.setText(R.string.circle_status_waiting);
            } else if ("failed".equals(circleListBean.getStatus())) {
                tvContent.setText(R.string.circle_status_failed);
            }


            inflate.setOnClickListener((v) -> {
                CircleDetailActivity.startCircleDetailActivity(getContext(), circleListBean.getId());
            });
            mLlMineList.addView(inflate);
        }

    }

    /**
     * @param circleListBeans        数据
     * @param isMine                 当前是否是本人
     * @param userInfoBean           圈子所属用户
     * @param circleNewJoinerTipBean 新成员加入通知
     */
    public void initData(List<CircleListBean> circleListBeans, boolean isMine, UserInfoBean userInfoBean, CircleNewJoinerTipBean circleNewJoinerTipBean) {
        // 新成员加入通知
        this.mCircleNewJoinerTip = circleNewJoinerTipBean;
        mIsMine = isMine;
        mUserId = userInfoBean.getUser_id();
        mListData = circleListBeans;
        mUser = userInfoBean;
        // A null or empty list takes this branch, and no item views are built.
        if (circleListBeans == null || circleListBeans.isEmpty()) {
            mLlMineTitle.setVisibility(GONE);
            mTvFindAll.setVisibility(GONE);
            mLlMineList.setVisibility(GONE);
            // Checks the logged-in user against mUserId rather than mIsMine, and also needs the
            // add flag before showing the empty-state add button.
            mBtAddMine.setVisibility(AppApplication.getMyUserId() == mUserId && mIsNeedBtAddMine ? VISIBLE : GONE);
            mBtAddMine.setOnClickListener(this);
            mLlMineList.removeAllViews();

            // On someone else's page an empty list hides the whole view. On the owner's page it
            // stays visible so the add button can show.
            setVisibility(!mIsMine? GONE : VISIBLE);

            mVLineCard.setVisibility(GONE);
            mTvAddCard.setVisibility(GONE);

        } else {
            setVisibility(VISIBLE);
            mBtAddMine.setVisibility(GONE);
            mLlMineList.setVisibility(VISIBLE);
            mTvFindAll.setOnClickListener(this);
            mLlMineList.setOnClickListener(this);
            // Each style sets find-all visibility before building items, because both item
            // builders read that visibility to choose the list's bottom padding.
            if (mCurrentStyleType != ITEM_TYPE_CARD) {
                updateMoreNewJoinerTip();
                setItemListData();
            } else {
                // Find-all shows only when getFeed_topics_count is above three. For example, 4
                // shows it and 3 hides it, and the same test drives the card divider.
                mTvFindAll.setVisibility(userInfoBean.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS ? VISIBLE : GONE);
                setItemCardData(userInfoBean.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS);
            }


        }


    }

    @Override
    public void onClick(View view) {
        // The page-level new-joiner container and find-all both open MineCircleListActivity for
        // mUserId. The add button, title add and add card all open the create screen.
        switch (view.getId()) {
            case R.id.bt_add_mine:
                goAddCircle();
                break;
            case com.evratix.yayou.R.id.tv_add:
                goAddCircle();
                break;
            case R.id.mine_ll_circle_detail_new_join_container:
            case R.id.tv_find_all:
                MineCircleListActivity.start(getContext(), true, mUserId);
                break;
            case R.id.tv_add_card:
                goAddCircle();
                break;
            default:
        }
    }

    /**
     * Only stored here; the new style applies on the next initData call.
     */
    public void setCurrentStyleType(int currentStyleType) {
        mCurrentStyleType = currentStyleType;
    }

    /**
     * Only stored here; the button visibility it gates changes on the next initData call.
     */
    public void setNeedBtAddMine(boolean needBtAddMine) {
        mIsNeedBtAddMine = needBtAddMine;

    }

    public void setOnMineCircleFollowClickListener(OnMineCircleFollowClickListener onMineCircleFollowClickListener) {
        mOnMineCircleFollowClickListener = onMineCircleFollowClickListener;
    }

    public void setOnShareViewClickLisener(OnMineCircleShareClickListener onShareViewClickLisener) {
        mOnShareViewClickLisener = onShareViewClickLisener;
    }

    /**
     * Reads mUser, so it must run only after initData has stored the user. The banner shows only
     * for a non-null tip in list style with a count above zero.
     */
    public void updateMoreNewJoinerTip() {
        if (mCircleNewJoinerTip == null || mCurrentStyleType != 2 || !(mCircleNewJoinerTip.getCount() > 0)) {
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setVisibility(GONE);
            // With no banner, the find-all container is restored, and find-all itself shows only
            // when there are more than three circles.
            findViewById(R.id.mine_find_all_container).setVisibility(VISIBLE);
            mTvFindAll.setVisibility(mUser.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS ? VISIBLE : GONE);
        } else {
            // The new-joiner banner takes the place of the find-all container, so only one of them
            // is ever visible.
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setVisibility(VISIBLE);
            findViewById(R.id.mine_find_all_container).setVisibility(GONE);
            findViewById(R.id.mine_ll_circle_detail_new_join_container).setOnClickListener(this);
            UserAvatarView userAvatarView = (UserAvatarView) findViewById(R.id.mine_iv_circle_new_join_avatar);
            ImageUtils.loadUserHead(mCircleNewJoinerTip.getUser(), userAvatarView, false);
            TextView tvNewJoin = (TextView) findViewById(R.id.mine_tv_circle_new_join_tip);
            tvNewJoin.setText(getResources().getString(R.string.circle_new_joiner_format, mCircleNewJoinerTip.getCount()));
            userAvatarView.setVerifyVisible(GONE);
        }
    }
}
