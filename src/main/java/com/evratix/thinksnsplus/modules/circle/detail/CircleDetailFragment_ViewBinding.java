/*
 * Binds the circle detail fragment's views from its inflated layout and clears them again. The
 * constructor looks up each view by id and stores it in the fragment's field. It fails at once if
 * a view is missing or of the wrong type, and attaches click handlers to four of the views. unbind
 * nulls every bound field and the stored target, so a second call throws.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.ImageView;
import com.evratix.baseproject.widget.LimitScrollerView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import com.evratix.thinksnsplus.R;

/**
 * Binds the circle detail's header views; back, share, more and the post button go to
 * onViewClicked, holding the post button to onViewLongClicked.
 */
public class CircleDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which marks this binding as cleared.
     */
    private CircleDetailFragment target;

    @UiThread
    public CircleDetailFragment_ViewBinding(final CircleDetailFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws IllegalStateException carrying this description when the id is
        // absent from source, so a layout without it fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView throws IllegalStateException, naming the field, if the view found is not an
        // ImageView.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // The debouncing listener ignores further clicks until its reset has run on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click handlers call the same method with the clicked view, so
                // onViewClicked has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in
        // one step with the same failures.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mIvCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'mIvCircleHead'", ImageView.class);
        target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
        target.mTvTopCircleName = Utils.findRequiredViewAsType(source, R.id.tv_top_circle_name, "field 'mTvTopCircleName'", TextView.class);
        target.mTvCircleFans = Utils.findRequiredViewAsType(source, R.id.tv_circle_fans, "field 'mTvCircleFans'", TextView.class);
        target.mTvCircleDec = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec, "field 'mTvCircleDec'", TextView.class);
        target.mTvCircleDecNoBg = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec_nobg, "field 'mTvCircleDecNoBg'", TextView.class);
        // Kept as a plain View, so no cast is done and any view type in the layout is accepted.
        target.mIvTopicBgShadowBottom = Utils.findRequiredView(source, R.id.iv_background_cover_bottom_hint, "field 'mIvTopicBgShadowBottom'");
        target.mIvCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'mIvCircleBg'", ImageView.class);
        // Also bound as a plain View, like the two divider lines below.
        target.mRlToolbar = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'mRlToolbar'");
        target.mLlCircleDetailNewJoinContainer = Utils.findRequiredViewAsType(source, R.id.ll_circle_detail_new_join_container, "field 'mLlCircleDetailNewJoinContainer'", LinearLayout.class);
        target.mFeedCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_feed_count_container, "field 'mFeedCountContainer'", LinearLayout.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvNoRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_dec, "field 'mTvNoRewardDec'", TextView.class);
        target.mTvNoRewardHandle = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_handle, "field 'mTvNoRewardHandle'", TextView.class);
        target.mLlCircleRewardUser = Utils.findRequiredViewAsType(source, R.id.ll_circle_reward_user, "field 'mLlCircleRewardUser'", LinearLayout.class);
        target.mTvRewardRank = Utils.findRequiredViewAsType(source, R.id.tv_reward_rank, "field 'mTvRewardRank'", TextView.class);
        target.mIvMoreRank = Utils.findRequiredViewAsType(source, R.id.iv_more_rank, "field 'mIvMoreRank'", ImageView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        // The post button is the only view here given both a click and a long-click handler.
        view = Utils.findRequiredView(source, R.id.btn_send_post, "field 'mBtnSendPost' and method 'onViewClicked'");
        target.mBtnSendPost = Utils.castView(view, R.id.btn_send_post, "field 'mBtnSendPost'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The boolean returned by onViewLongClicked decides the gesture: true consumes the long
        // press so no click follows on release, false lets the click handler run as well.
        view.setOnLongClickListener(p0 -> target.onViewLongClicked(p0));
        // A RecyclerView, so the fragment must still give it an adapter and layout manager itself.
        target.mRvJoinUser = Utils.findRequiredViewAsType(source, R.id.rv_join_user, "field 'mRvJoinUser'", RecyclerView.class);
        target.mLlTopicNoReward = Utils.findRequiredViewAsType(source, R.id.ll_topic_no_reward, "field 'mLlTopicNoReward'", LinearLayout.class);
        target.mLineRewardLog = Utils.findRequiredView(source, R.id.line_reward_log, "field 'mLineRewardLog'");
        target.mLineDesc = Utils.findRequiredView(source, R.id.line_desc, "field 'mLineDesc'");
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
        // Both the scroller and its container are required, so the layout must hold the two ids.
        target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
        target.mLimitScrollerViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_limitScroll, "field 'mLimitScrollerViewContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after the stored reference is dropped.
        CircleDetailFragment target = this.target;
        // Guards against a second unbind; the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer keeps the fragment reachable.
        this.target = null;
        // Fragment code that touches these fields after unbind sees null, not a stale view.
        target.mIvBack = null;
        target.mIvShare = null;
        target.mIvMore = null;
        target.mAppBarLayout = null;
        target.mIvCircleHead = null;
        target.mTvCircleName = null;
        target.mTvTopCircleName = null;
        target.mTvCircleFans = null;
        target.mTvCircleDec = null;
        target.mTvCircleDecNoBg = null;
        target.mIvTopicBgShadowBottom = null;
        target.mIvCircleBg = null;
        target.mRlToolbar = null;
        target.mLlCircleDetailNewJoinContainer = null;
        target.mFeedCountContainer = null;
        target.mTvFollow = null;
        target.mTvCount = null;
        target.mTvNoRewardDec = null;
        target.mTvNoRewardHandle = null;
        target.mLlCircleRewardUser = null;
        target.mTvRewardRank = null;
        target.mIvMoreRank = null;
        target.mIvRefresh = null;
        // The listeners set on the post button's view are not removed here; only the field is
        // cleared.
        target.mBtnSendPost = null;
        target.mRvJoinUser = null;
        target.mLlTopicNoReward = null;
        target.mLineRewardLog = null;
        target.mLineDesc = null;
        target.mTvReward = null;
        target.mLimitScrollerView = null;
        // Last field bound by the constructor; each field it set is cleared above.
        target.mLimitScrollerViewContainer = null;
    }
}
