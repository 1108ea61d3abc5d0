/*
 * Binds a circle-creation fragment's layout views to that fragment's fields and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each view by id in source
 * and casts it where a concrete type is needed. It also keeps the three clickable views in its own
 * fields so that unbind can later null every fragment field it set and detach those listeners.
 * unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class CreateCircleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CreateCircleFragment target;

  /**
   * Kept here as well as on the fragment, so unbind can still detach the listener after the
   * fragment field is cleared.
   */
  private View ivCircleCoverView;

  private View vTransparentView;

  /**
   * The only reference to the head container view. It gets a click listener but no fragment field,
   * so unbind needs this field to detach it.
   */
  private View circleHeadContainerView;

  @UiThread
  public CreateCircleFragment_ViewBinding(final CreateCircleFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source, naming the field in its
    // message. A layout without any of these ids therefore fails here rather than later with a
    // null field.
    target.mTvCircleCover = Utils.findRequiredViewAsType(source, R.id.tv_circle_cover, "field 'mTvCircleCover'", TextView.class);
    target.mTvCircleHead = Utils.findRequiredViewAsType(source, R.id.tv_circle_head, "field 'mTvCircleHead'", TextView.class);
    View view;
    // One view serves as both a field and a click target, so it is looked up once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_circle_cover, "field 'mIvCircleCover' and method 'onViewClicked'");
    target.mIvCircleCover = Utils.castView(view, R.id.iv_circle_cover, "field 'mIvCircleCover'", ImageView.class);
    ivCircleCoverView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat taps, and then
    // reach onViewClicked with the tapped view. That method must therefore tell the three views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'mIvCircleHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent' and method 'onViewClicked'");
    target.mVTransparent = view;
    vTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlCircleCoverContainer = Utils.findRequiredViewAsType(source, R.id.fl_circle_cover_container, "field 'mFlCircleCoverContainer'", FrameLayout.class);
    target.mEtCircleTitle = Utils.findRequiredViewAsType(source, R.id.et_circle_title, "field 'mEtCircleTitle'", EditText.class);
    target.mEtCircleDesc = Utils.findRequiredViewAsType(source, R.id.et_circle_desc, "field 'mEtCircleDesc'", EditText.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
    // This view, and the two found with plain findRequiredView below, are bound as plain View with
    // no cast, so any view type in the layout is accepted.
    target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
    target.mCBPermissionSet = Utils.findRequiredViewAsType(source, R.id.cb_permission_set, "field 'mCBPermissionSet'", CombinationButton.class);
    target.mCbNeedAllow = Utils.findRequiredViewAsType(source, R.id.cb_need_allow, "field 'mCbNeedAllow'", CombinationButton.class);
    target.mCbPrivateCircleSwitch = Utils.findRequiredViewAsType(source, R.id.cb_private_circle_switch, "field 'mCbPrivateCircleSwitch'", CombinationButton.class);
    target.mCbJoinCircleCostSwitch = Utils.findRequiredViewAsType(source, R.id.cb_join_circle_cost_switch, "field 'mCbJoinCircleCostSwitch'", CombinationButton.class);
    target.mlCircleJoinCost = Utils.findRequiredView(source, R.id.ll_circle_join_cost, "field 'mlCircleJoinCost'");
    target.mVJoinCircleCostSwitchTopLine = Utils.findRequiredView(source, R.id.v_join_circle_cost_switch_top_line, "field 'mVJoinCircleCostSwitchTopLine'");
    target.mEtJoinCirclePrice = Utils.findRequiredViewAsType(source, R.id.et_join_circle_price, "field 'mEtJoinCirclePrice'", EditText.class);
    target.mPriceGold = Utils.findRequiredViewAsType(source, R.id.tv_circle_gold, "field 'mPriceGold'", TextView.class);
    target.mRVCircleClassify = Utils.findRequiredViewAsType(source, R.id.rv_cirlce_classify, "field 'mRVCircleClassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_circle_head_container, "method 'onViewClicked'");
    circleHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCircleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer holds the fragment once unbind
    // returns. The local copy is used for the clearing below.
    this.target = null;

    target.mTvCircleCover = null;
    target.mTvCircleHead = null;
    target.mIvCircleCover = null;
    target.mIvCircleHead = null;
    target.mVTransparent = null;
    target.mFlCircleCoverContainer = null;
    target.mEtCircleTitle = null;
    target.mEtCircleDesc = null;
    target.mTvWarning = null;
    target.mTvLimitLip = null;
    target.mDvViewGroup = null;
    target.mCBPermissionSet = null;
    target.mCbNeedAllow = null;
    target.mCbPrivateCircleSwitch = null;
    target.mCbJoinCircleCostSwitch = null;
    target.mlCircleJoinCost = null;
    target.mVJoinCircleCostSwitchTopLine = null;
    target.mEtJoinCirclePrice = null;
    target.mPriceGold = null;
    target.mRVCircleClassify = null;

    // Listeners are removed through the kept views. The fragment fields for two of them are
    // already null, and the head container never had one.
    ivCircleCoverView.setOnClickListener(null);
    ivCircleCoverView = null;
    vTransparentView.setOnClickListener(null);
    vTransparentView = null;
    circleHeadContainerView.setOnClickListener(null);
    circleHeadContainerView = null;
  }
}
