/*
 * Copies the views of the coins-rule fragment's layout into that fragment's fields, and later
 * clears them. The constructor resolves each field by resource id from the given root view, so it
 * can only run once that view exists. unbind must be called at most once, when the view hierarchy
 * goes away, so the fragment stops holding views it no longer shows. The two calls share only the
 * target reference, which unbind sets to null to mark the bindings as cleared.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class CoinsObtainRuleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private CoinsObtainRuleFragment target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source, so every id
   * listed here must be in the inflated layout. findRequiredViewAsType also casts the found view
   * to the given class, while findRequiredView leaves it as a plain View.
   */
  @UiThread
  public CoinsObtainRuleFragment_ViewBinding(CoinsObtainRuleFragment target, View source) {
    // Kept so that unbind later clears the same fragment that was filled here.
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    target.mVlineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'mVlineTop'");
    target.mTvInviteDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_desc, "field 'mTvInviteDesc'", TextView.class);
    // This id, and the one for ll_bottom_container, comes from the com.evratix.yayou R class
    // rather than this module's R, so the resource has to exist under that package.
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvCopyImage = Utils.findRequiredViewAsType(source, R.id.tv_copy_image, "field 'mTvCopyImage'", TextView.class);
    target.mTvLookInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_look_invite_count, "field 'mTvLookInviteCount'", TextView.class);
    target.mLlTaskListContainer = Utils.findRequiredViewAsType(source, R.id.ll_tasklist_container, "field 'mLlTaskListContainer'", LinearLayout.class);
    target.mTxtTaskTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_title, "field 'mTxtTaskTitle'", TextView.class);
    target.mTxtLikeTitle = Utils.findRequiredViewAsType(source, R.id.txt_like_title, "field 'mTxtLikeTitle'", TextView.class);
    target.mTvPassiveLikeDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_like_dec, "field 'mTvPassiveLikeDec'", TextView.class);
    target.mTvLookLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_look_like_count, "field 'mTvLookLikeCount'", TextView.class);
    target.mTvLookRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_look_reward_count, "field 'mTvLookRewardCount'", TextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.mLlBeLikedContainer = Utils.findRequiredView(source, R.id.ll_be_liked_container, "field 'mLlBeLikedContainer'");
    target.mVLineBeliked = Utils.findRequiredView(source, R.id.v_line_beliked, "field 'mVLineBeliked'");
    target.mTvPassiveRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_reward_dec, "field 'mTvPassiveRewardDec'", TextView.class);
    target.ll_bottom_container = Utils.findRequiredView(source, com.evratix.yayou.R.id.ll_bottom_container, "field 'll_bottom_container'");
    target.mLlCheckin = Utils.findRequiredView(source, R.id.ll_checkin, "field 'mLlCheckin'");
    target.vLineCheckin = Utils.findRequiredView(source, R.id.v_line_checkin, "field 'vLineCheckin'");
    target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list, "field 'mRvCheckInList'", RecyclerView.class);
    target.mBtCheckin = Utils.findRequiredViewAsType(source, R.id.bt_checkin, "field 'mBtCheckin'", TextView.class);
  }

  /**
   * Reads and clears target before touching any field, so a second call finds null and throws
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinsObtainRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A field added there needs a matching line
    // here, or the fragment keeps a reference to a discarded view.
    target.mSmartRefreshLayout = null;
    target.mLlTopContainer = null;
    target.mVlineTop = null;
    target.mTvInviteDesc = null;
    target.mTvInviteCode = null;
    target.mTvCopy = null;
    target.mTvCopyImage = null;
    target.mTvLookInviteCount = null;
    target.mLlTaskListContainer = null;
    target.mTxtTaskTitle = null;
    target.mTxtLikeTitle = null;
    target.mTvPassiveLikeDec = null;
    target.mTvLookLikeCount = null;
    target.mTvLookRewardCount = null;
    target.mRvTask = null;
    target.mLlBeLikedContainer = null;
    target.mVLineBeliked = null;
    target.mTvPassiveRewardDec = null;
    target.ll_bottom_container = null;
    target.mLlCheckin = null;
    target.vLineCheckin = null;
    target.mRvCheckInList = null;
    target.mBtCheckin = null;
  }
}
