/*
 * Hosts a user's profile page as a header above a tabbed pager, with a comment sheet that can
 * slide over it. onCreate reads the user and a no-header flag from the arguments. initFragments
 * seeds the pager with one PersonalCenterFragment built from those same arguments, and that first
 * page receives the forwarded follow, more, back and loading-click actions. When onUserInfoUpdate
 * runs, it appends one page per classification plus a goods page, rebinds the tab strip and
 * adapter, and fills the header. A PersonalCenterBehavior on the app bar drives toolbar colouring
 * and pull-to-refresh, which reaches the current page through RefreshListener.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 个人中心,个人主页的容器
 */
public class PersonalCenterContainerFragment extends TSViewPagerFragment<PersonalCenterContract.Presenter>
        implements DynamicFragment.OnCommentClickListener,
        CommentFragment.OnCommentHideListener, OnUserInfoChangeLisener {

    /**
     * Header, toolbar and overlay views bound from the layout given by getBodyLayoutId; several
     * ids are taken from other modules' R classes.
     */
    @BindView(com.evratix.yayou.R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;
    @BindView(R.id.iv_verify_icon)
    public ImageView mIvCertify;
    @BindView(R.id.tv_verify)
    public TextView mTvCertify;
    @BindView(R.id.tv_job_type)
    public TextView mTvJobType;
    @BindView(R.id.tv_user_intro)
    public TextView mTvUserIntro;
    @BindView(R.id.ll_verify)
    public LinearLayout mLlCertify;
    @BindView(R.id.bt_follow)
    public TextView mBtFollow;
    @BindView(R.id.ll_address)
    public LinearLayout mLlAddress;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(com.youth.banner.R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(com.evratix.yayou.R.id.tv_address)
    public TextView mTvAddres;
    @BindView(com.fenrerix.video.R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(com.evratix.yayou.R.id.bt_chat)
    public TextView mBtChat;
    @BindView(R.id.ll_chat_container)
    public View mLlChatContainer;
    @BindView(R.id.ll_coantinaer)
    public LinearLayout mLlContinaer;
    @BindView(com.evratix.yayou.R.id.fl_deleted)
    public View mFlDeleted;
    @BindView(R.id.ll_user_tags)
    public LinearLayout mLlUserTags;
    @BindView(com.evratix.yayou.R.id.iv_back)
    public ImageView mIvBack;
    @BindView(com.youth.banner.R.id.tv_name)
    public TextView mTvToolbarCenter;
    @BindView(com.evratix.yayou.R.id.iv_more)
    public ImageView mIvMore;
    @BindView(com.evratix.yayou.R.id.iv_share)
    public ImageView mIvShare;
    @BindView(com.fenrerix.video.R.id.rl_toolbar)
    public View mRlToolbar;
    @BindView(com.evratix.yayou.R.id.v_line_toolbar)
    public View mVLineToolbar;
    /**
     * 要展示的用户信息
     */
    private UserInfoBean userInfo;
    /**
     * 是否无顶部栏
     */
    private boolean noHeader = false;
    /**
     * Taken from the app bar's layout params in initListeners; it stays null until then, which is
     * why refreshFinished checks it.
     */
    private PersonalCenterBehavior behavior;

    /**
     * One comment sheet reused for every dynamic: created lazily in showCommentView, and detached
     * from its callback and dropped in onDestroyView.
     */
    private DynamicCommentFragment commentFragment;
    /**
     * Id of the dynamic last passed to showCommentView, starting at 0; it decides whether an
     * already added sheet must reload through updateDynamic.
     */
    private long dynamicId;

    /**
     * The bundle must hold the user parcelable under "personal_center_data", which onCreate reads;
     * the same bundle is later handed unchanged to the first pager page.
     */
    public static PersonalCenterContainerFragment newInstance(Bundle bundle) {
        PersonalCenterContainerFragment fragment = new PersonalCenterContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns early while the avatar has no drawable, so nothing is previewed before the image
     * loads; a user without an avatar object yields an empty url.
     */
    private void showAvatarPreview(UserInfoBean userInfoBean, View v) {
        if (mIvHeadIcon.getIvAvatar().getDrawable() == null) {
            return;
        }
        String avaterUrl = userInfoBean.getAvatar() == null ? "" : userInfoBean.getAvatar().getUrl();
        TSShowImageListPop.Companion.showOneImage(mActivity, avaterUrl, mIvHeadIcon.getIvAvatar());
    }

    /**
     * Reads job type and friend state from the userInfo field but everything else from the
     * parameter; onUserInfoUpdate assigns the field first, so both refer to the same bean. When
     * canSendGoods is false, the container's bottom padding becomes spacing_normal.
     */
    private void bindUserInfo(UserInfoBean userInfoBean, boolean canSendGoods) {
        // Hidden only in no-header mode on one's own profile; every other combination shows it.
        mLlContinaer.setVisibility(noHeader && isMineProfile() ? View.GONE : View.VISIBLE);
        if (!canSendGoods) {
            String goodsNum = String.valueOf(userInfoBean.getExtra().getFeeds_count());
            int num = !TextUtils.isEmpty(goodsNum) ? Integer.parseInt(goodsNum) : 0;
            View goodDelc = getView().findViewById(R.id.ll_coantinaer);
            goodDelc.setPadding(goodDelc.getPaddingLeft(), goodDelc.getPaddingBottom(), goodDelc.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.spacing_normal));
        }
        mTvJobType.setVisibility(userInfo.getJobtype() != null ? View.VISIBLE : View.GONE);
        if (userInfo.getJobtype() != null) {
            mTvJobType.setText(userInfo.getJobtype().getName());
        }
        // The chat row appears only when the profile's user id differs from the signed-in user's
        // id.
        mLlChatContainer.setVisibility(AppApplication.getMyUserId() != userInfoBean.getUser_id() ? View.VISIBLE : View.GONE);
        mBtChat.setOnClickListener(view -> startChat(userInfoBean, view));
        // Follow button is hidden for users already marked as friends; upDateUserFollowState
        // reapplies the same rule later.
        mBtFollow.setVisibility(userInfo.isIs_friend() ?
                View.GONE : View.VISIBLE);
        mBtFollow.setOnClickListener(view -> onFollowClicked(userInfoBean, view));
        ImageUtils.loadUserHead(userInfoBean, mIvHeadIcon, false);
        mIvHeadIcon.setVerifyVisible(View.GONE);
        tv_user_name.setText(userInfoBean.getName());
        // Posted so the measurement runs after the new name has been laid out.
        tv_user_name.post(() -> measureNameLocation());
        tv_age.setText("  " + userInfoBean.getAge());
        // Sex 1 gets the boy style, 2 the girl style, and any other value falls back to the boy
        // style.
        if (userInfoBean.getSex() == 1) {
            tv_age.setBackgroundResource(R.drawable.shape_bg_boy);
            tv_age.setCompoundDrawables(UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_boy), null, null, null);
        } else if (userInfoBean.getSex() == 2) {
            tv_age.setBackgroundResource(R.drawable.shape_bg_girl);
            tv_age.setCompoundDrawables(UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_girl), null, null, null);
        } else {
            tv_age.setBackgroundResource(R.drawable.shape_bg_boy);
            tv_age.setCompoundDrawables(UIUtils.getCompoundDrawables(getContext(), R.mipmap.ico_gender_boy), null, null, null);
        }
        // The VIP badge shows whenever a vip object is present, whatever its contents.
        iv_vip.setVisibility(userInfoBean.getVip() == null ? View.GONE : View.VISIBLE);
        // In no-header mode on one's own profile the toolbar shows a fixed label instead of the
        // user's name.
        if (noHeader && isMineProfile()) {
            mTvToolbarCenter.setText("我的发布");
        } else {
            mTvToolbarCenter.setText(userInfoBean.getName());
        }
        mTvUserIntro.setText(userInfoBean.getIntro());
        String feedCountDesc = String.valueOf(userInfoBean.getExtra().getFeeds_count());
        // 头像放大
        mIvHeadIcon.setOnClickListener(view -> {
            showAvatarPreview(userInfoBean, view);
        });
        // Certification row only for a verified object with status 1; the icon is picked from the
        // verification type.
        if (userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1) {
            mLlCertify.setVisibility(View.VISIBLE);
            mTvCertify.setText(userInfoBean.getVerified().getSlogan());
            mIvCertify.setImageResource(com.evratix.thinksnsplus.utils.ImageUtils.getVerifyResourceIdForHome(userInfoBean.getVerified().getType()));
        } else {
            mLlCertify.setVisibility(View.GONE);
        }
        // Location row is hidden for a null or empty location.
        if (TextUtils.isEmpty(userInfoBean.getLocation())) {
            mLlAddress.setVisibility(View.GONE);
        } else {
            mLlAddress.setVisibility(View.VISIBLE);
            mTvAddres.setText(userInfoBean.getLocation());
        }
    }

    /**
     * Back and more clicks pass throttleFirst, so only the first tap in each one-second window
     * acts, and bindToLifecycle ends the subscriptions with the fragment. The behavior cast
     * requires the app bar's behavior to be a PersonalCenterBehavior, so this must run after views
     * are bound.
     */
    private void initListeners() {
        RxView.clicks(mIvBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onBackClicked(aVoid));

        RxView.clicks(mIvMore)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onMoreClicked(aVoid));

        behavior = (PersonalCenterBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        behavior.setOnRefreshChangeListener(new PersonalCenterBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float alpha, int textColor, int backgroundColor, int iconColor) {
                // No-header own profile pins the toolbar to white with a black title and divider,
                // ignoring the reported alpha.
                if (noHeader && isMineProfile()) {
                    mTvToolbarCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    mRlToolbar.setBackgroundResource(R.color.white);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                    return;
                }
                mTvToolbarCenter.setTextColor(textColor);
                // Above 0.4 the toolbar turns solid white with its divider; at 0.3, for example,
                // it takes the behavior's backgroundColor and hides the divider.
                if (alpha > 0.4) {
                    mRlToolbar.setBackgroundResource(R.color.white);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                } else {
                    mVLineToolbar.setVisibility(View.GONE);
                    mRlToolbar.setBackgroundColor(backgroundColor);
                }
            }

            @Override
            public void onRefreshShow() {
            }

            // The static helpers return the same list and pager, so the instanceof check and the
            // call hit the same current page. refreshFinished runs right after onRefresh returns,
            // not when the page's load completes.
            @Override
            public void doRefresh() {
                if (getFragmentList(PersonalCenterContainerFragment.this).get(getViewPager(PersonalCenterContainerFragment.this).getCurrentItem()) instanceof RefreshListener) {
                    ((RefreshListener) getPagerFragments(PersonalCenterContainerFragment.this).get(getPagerView(PersonalCenterContainerFragment.this).getCurrentItem()))
                            .onRefresh();
                }

                refreshFinished();
            }

            // Assumes the refresh icon's drawable is an AnimationDrawable; stopping it before
            // hiding halts the frame loop.
            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });
    }

    /**
     * setUseSatusbar returns true here, so the toolbar always grows by the status bar height and
     * gets that height as top padding. A 144px toolbar under a 72px status bar becomes 216px tall
     * with 72px top padding.
     */
    private void adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
            mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity),
                    mRlToolbar.getPaddingBottom(), mRlToolbar.getPaddingBottom());
        }
    }

    /**
     * Passes the user id as a string along with the constant 1 to the chat screen.
     */
    private void startChat(UserInfoBean userInfoBean, View v) {
        ChatActivity.startChatActivity(mActivity, String.valueOf(userInfoBean.getUser_id()), 1);
    }

    /**
     * Delegated to the first page when it implements the contract view; a null or empty list makes
     * the click do nothing.
     */
    private void onFollowClicked(UserInfoBean userInfoBean, View v) {
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            if (mFragmentList.get(0) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(0)).onUserFollowClick(v, userInfoBean);
            }
        }
    }

    private void onBackClicked(Void aVoid) {
        setLeftClick();
    }

    /**
     * Same delegation rule as follow: only the first page, and only when it implements the
     * contract view.
     */
    private void onMoreClicked(Void aVoid) {
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            if (mFragmentList.get(0) instanceof PersonalCenterContract.View) {
                ((PersonalCenterContract.View) mFragmentList.get(0)).showTopBarMorePopWindow();
            }
        }
    }

    private void measureNameLocation() {
        int[] nameLoc = new int[2];
        if (tv_user_name != null) {
            tv_user_name.getLocationOnScreen(nameLoc);
        }
    }

    @Override
    public boolean onBackPressed() {

        // Delegates to the page under the current pager index, which must be a TSFragment.
        return ((TSFragment) mFragmentList.get(mVpFragment.getCurrentItem())).onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, so the fragment is expected to be created through
        // newInstance; a missing no-header flag means false.
        userInfo = getArguments().getParcelable("personal_center_data");
        noHeader = getArguments().getBoolean("personal_center_no_header", false);
    }

    @Override
    public void onDestroyView() {
        // BottomSheetCallback is an inner class holding this fragment, so clearing it keeps the
        // sheet from referencing a destroyed view.
        if (commentFragment != null) {
            commentFragment.setBottomSheetCallback(null);
            commentFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * Order matters: a visible comment sheet consumes back by hiding itself first; only then does
     * the first page get the event, and false means nobody handled it.
     */
    public boolean backPressed() {
        if (commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible()) {
            commentFragment.hideSheet();
            return true;
        }
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            if (mFragmentList.get(0) instanceof PersonalCenterFragment) {
                return ((PersonalCenterFragment) mFragmentList.get(0)).backPressed();
            }
        }
        return false;
    }

    @Override
    public Bitmap getUserHeadPic() {
        // Returns null when the avatar image view is absent; otherwise converts its current
        // drawable onto a white background, with R.mipmap.icon also passed to the conversion.
        if (mIvHeadIcon.getIvAvatar() == null) {
            return null;
        }
        return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), mIvHeadIcon.getIvAvatar().getDrawable(), R.mipmap.icon);
    }

    @Override
    public void hideLeftTopLoading() {
        // Counterpart to showLeftTopLoading: hides the icon, then stops its animation.
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    public List<Fragment> initFragments() {
        // Builds the list only once, so repeated calls return the same instance; onUserInfoUpdate
        // later appends further pages to it.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(PersonalCenterFragment.newInstance(getArguments()));
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        // A single title matching the single initial page.
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.rank_dynamic));
        return strings;
    }

    @Override
    public void initView(View rootView) {
        // initListeners needs the bound app bar, and toolbarHeight repeats the status-bar sum so
        // the deleted overlay starts just below the toolbar.
        super.initView(rootView);
        fixKeyboardWorkaround();
        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
        mTvToolbarCenter.setTextColor(Color.BLACK);
        initListeners();
        adjustToolbarForStatusBar();
        // No-header own profile: the toolbar is white from the start and the more button is
        // hidden.
        if (noHeader && isMineProfile()) {
            mRlToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            mIvMore.setVisibility(View.GONE);
        }
        ((RelativeLayout.LayoutParams) mFlDeleted.getLayoutParams()).setMargins(0, toolbarHeight, 0, 0);
    }

    @Override
    public void initViewPager(View rootView) {
        // Clears the tab strip's left image and disables both scroll bars after the base pager
        // setup.
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setHorizontalScrollBarEnabled(false);
        mTsvToolbar.setVerticalScrollBarEnabled(false);
    }

    /**
     * Reveals the deleted-user overlay; nothing here hides it again.
     */
    public void showDeletedView() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    @Override
    public void onUserInfoUpdate(UserInfoBean userInfoBean, boolean canSendGoods, boolean canPublishKown) {
        // Rebuilds titles from scratch while appending pages after the existing first page, so
        // title i lines up with page i.
        closeLoadingView();
        userInfo = userInfoBean;
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_dynamic));
        List<ClassifyBean> cates = SystemRepository.getClassifyList();
        boolean hasKnownledge = false;
        // hasKnownledge turns true only for a feeds_count entry whose classification_top_id is 8
        // with count above 0. With entries (3,5), (8,0), (8,2), the third one sets it and the loop
        // stops.
        if (userInfo.getFeeds_count() != null) {
            if (userInfo.getFeeds_count().size() > 0) {
                for (int i = 0; i < userInfo.getFeeds_count().size(); i++) {
                    if (userInfo.getFeeds_count().get(i).getClassification_top_id() == 8 && userInfo.getFeeds_count().get(i).getCount() > 0) {
                        hasKnownledge = true;
                        break;
                    }
                }
            }
        }
        // Each classification gets a title and a page carrying the user and that classification.
        // Type 8 gets one only when hasKnownledge is true.
        if (cates != null && cates.size() > 0) {
            for (int i = 0; i < cates.size(); i++) {
                if (cates.get(i).getType() == 8) {
                    if (hasKnownledge) {
                        titles.add(cates.get(i).getName());
                        Bundle data = new Bundle();
                        data.putParcelable("personal_center_data", userInfoBean);
                        data.putParcelable("classify_data", cates.get(i));
                        mFragmentList.add(PersonalCenterFragment.newInstance(data));
                    }
                } else {
                    titles.add(cates.get(i).getName());
                    Bundle data = new Bundle();
                    data.putParcelable("personal_center_data", userInfoBean);
                    data.putParcelable("classify_data", cates.get(i));
                    mFragmentList.add(PersonalCenterFragment.newInstance(data));
                }
            }
        }

        // The goods tab is always last, built with 4 and the profile's user id.
        titles.add(getString(R.string.goods));

        mFragmentList.add(GoodsListFragment.Companion.newInstance(null, 4, userInfoBean.getUser_id()));

        // Tab strip and adapter receive the same titles. An offscreen limit of size-1 keeps every
        // page alive: dynamic, two categories and goods give 4 titles and a limit of 3.
        mTsvToolbar.notifyDataSetChanged(titles);
        tsViewPagerAdapter.bindData(mFragmentList, titles.toArray(new String[]{}));
        mVpFragment.setOffscreenPageLimit(titles.size() - 1);
        // Header binding runs last, after userInfo was reassigned, because bindUserInfo reads the
        // field.
        bindUserInfo(userInfoBean, canSendGoods);
    }

    public Boolean isMineProfile() {
        // Needs userInfo with a non-null user id, so it is valid only after onCreate.
        return userInfo.getUser_id().longValue() == AppApplication.getMyUserId();
    }

    @Override
    public void upDateUserFollowState(UserInfoBean userFollow) {
        // Only the follow button reacts; the rest of the header keeps its earlier binding.
        mBtFollow.setVisibility(userFollow.isIs_friend() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateCircles(List<CircleListBean> circles, boolean hasCircle, UserInfoBean userInfo, boolean isJoin) {

    }

    @Override
    public void upDateUserCover(UserInfoBean userCover) {

    }

    @Override
    public void updatecircleNums(int circleNums) {

    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Always true, so adjustToolbarForStatusBar always resizes the toolbar.
     */
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Applies AndroidBug5497Workaround to the host activity.
     */
    public void fixKeyboardWorkaround() {
        AndroidBug5497Workaround.assist(mActivity);
    }

    /**
     * Does nothing until initListeners has set behavior. It uses INVISIBLE, unlike the GONE used
     * elsewhere, so the icon keeps its space.
     */
    public void refreshFinished() {
        if (behavior != null) {
            behavior.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The setters map right to the more icon, left to back, and right-left to share; the
     * two-argument versions also pass a color.
     */
    @Override
    public void setToolBarRightImage(int resId, int color) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, color));
    }

    @Override
    public void setToolBarLeftImage(int resId, int color) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, color));
    }

    @Override
    public void setToolBarRightLeftImage(int resId, int color) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId, color));
    }

    @Override
    public void setToolBarLeftImage(int resId) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    @Override
    public void setToolBarRightImage(int resId) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    @Override
    public void setToolBarRightLeftImage(int resId) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resId));
    }

    /**
     * Forwards to the first page, which this cast requires to be a PersonalCenterFragment.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        ((PersonalCenterFragment) mFragmentList.get(0)).setLoadingViewHolderClick();
    }

    @Override
    public void showLeftTopLoading() {
        // Shows the refresh icon and starts its frame animation.
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_personal_center_container;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    @Override
    public int getTabChoosedTextSize() {
        // Selected and normal tabs use the same size resource, so selection does not change text
        // size.
        return R.dimen.size_content_assist;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    /**
     * Returns at once for a null dynamic.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicBean, int position,
                                CommentFragment.OnCommentCountUpdateListener listener) {
        // 评论列表
        if (dynamicBean == null) {
            return;
        }

        // The sheet is built once with the dynamic under "dynamic"; later calls swap the bean in
        // through setDynamicBean.
        if (commentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicBean);
            commentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            commentFragment.setDynamicBean(dynamicBean);
        }

        commentFragment.setOnCommentCountUpdateListener(listener);
        commentFragment.setOnCommentHideListener(this);
        // Listeners and a fresh callback are set on every call, before the fragment-manager check.
        commentFragment.setBottomSheetCallback(new BottomSheetCallback());
        FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager the sheet is configured but not shown, and dynamicId stays
        // unchanged.
        if (fragmentManager == null) {
            return;
        }
        // The first call adds the sheet into comment_content. Later calls show it, reload only if
        // the dynamic id changed, and expand it.
        if (!commentFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.comment_content, commentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(commentFragment);
            transaction.commit();
            if (dynamicId != dynamicBean.getId()) {
                commentFragment.updateDynamic(dynamicBean);
            }
            commentFragment.expandSheet();
        }
        // Recorded after showing, so the next call can compare against it.
        dynamicId = dynamicBean.getId();
    }

    @Override
    public void onCommentHide() {
    }

    @Override
    public int getYOffset() {
        // Fixed offset of 15 handed to the base pager.
        return 15;
    }

    @Override
    public int setDefaultTabLineHeight() {
        // Returns the integer resource id itself, not the value it holds.
        return R.integer.line_height;
    }

    /**
     * Pages implement this to receive pull-to-refresh from the behavior's doRefresh.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Static accessors used by the anonymous listener and BottomSheetCallback; getViewPager and
     * getPagerView return the same pager, and both list accessors the same list.
     */
    public static ViewPager getViewPager(PersonalCenterContainerFragment pf) {
        return pf.mVpFragment;
    }

    public static List getFragmentList(PersonalCenterContainerFragment pf) {
        return pf.mFragmentList;
    }

    public static ViewPager getPagerView(PersonalCenterContainerFragment pf) {
        return pf.mVpFragment;
    }

    public static List getPagerFragments(PersonalCenterContainerFragment pf) {
        return pf.mFragmentList;
    }

    public static boolean isNoHeader(PersonalCenterContainerFragment pf) {
        return pf.noHeader;
    }

    public static DynamicCommentFragment getCommentFragment(PersonalCenterContainerFragment pf) {
        return pf.commentFragment;
    }

    /**
     * Reads commentFragment on every event, so after onDestroyView clears it each callback becomes
     * a no-op.
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (getCommentFragment(PersonalCenterContainerFragment.this) != null) {
                // Once hidden, the fragment is hidden too; commitAllowingStateLoss lets this
                // commit even after state was saved, where commit would throw.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.hide(getCommentFragment(PersonalCenterContainerFragment.this));
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only the exact ends count: 0 signals collapse and 1 expansion; intermediate offsets
            // while dragging are ignored.
            if (slideOffset == 0.0F) {
                onCommentHide();
                if (getCommentFragment(PersonalCenterContainerFragment.this) != null) {
                    getCommentFragment(PersonalCenterContainerFragment.this).onSheetCollapsed();
                }
            } else if (slideOffset == 1.0F) {
                if (getCommentFragment(PersonalCenterContainerFragment.this) != null) {
                    getCommentFragment(PersonalCenterContainerFragment.this).onSheetExpanded();
                }
            }
        }
    }
}
