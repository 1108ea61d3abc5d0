/*
 * Connects the container fragment's fields to the views of its layout and later lets go of them.
 * The constructor looks each view up by id under source and writes it straight into the target's
 * field, so those fields cannot be private. unbind sets the same fields back to null. Binding has
 * to come after the layout exists, and unbind has to come before the fragment outlives its views,
 * or the fields keep pointing at views no longer shown.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PersonalCenterContainerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private PersonalCenterContainerFragment target;

  @UiThread
  public PersonalCenterContainerFragment_ViewBinding(PersonalCenterContainerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error, so a layout without al_appbar fails
    // here rather than later through a null field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", com.google.android.material.appbar.AppBarLayout.class);
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", com.evratix.baseproject.widget.UserAvatarView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon, "field 'mIvCertify'", android.widget.ImageView.class);
    target.mTvCertify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'mTvCertify'", android.widget.TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", android.widget.TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", android.widget.TextView.class);
    target.mLlCertify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'mLlCertify'", android.widget.LinearLayout.class);
    target.mBtFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'mBtFollow'", android.widget.TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", android.widget.LinearLayout.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", android.widget.TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", android.widget.ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", android.widget.TextView.class);
    target.mTvAddres = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddres'", android.widget.TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", android.widget.ImageView.class);
    target.mBtChat = Utils.findRequiredViewAsType(source, R.id.bt_chat, "field 'mBtChat'", android.widget.TextView.class);
    // findRequiredView does no cast and returns a plain View, so this field and the others bound
    // this way are declared as View.
    target.mLlChatContainer = Utils.findRequiredView(source, R.id.ll_chat_container, "field 'mLlChatContainer'");
    target.mLlContinaer = Utils.findRequiredViewAsType(source, R.id.ll_coantinaer, "field 'mLlContinaer'", android.widget.LinearLayout.class);
    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
    target.mLlUserTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlUserTags'", android.widget.LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", android.widget.ImageView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvToolbarCenter'", android.widget.TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", android.widget.ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", android.widget.ImageView.class);
    target.mRlToolbar = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mVLineToolbar = Utils.findRequiredView(source, R.id.v_line_toolbar, "field 'mVLineToolbar'");
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterContainerFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected with the destroyed layout while the
    // fragment object itself lives on.
    target.mAppBarLayout = null;
    target.mIvHeadIcon = null;
    target.mIvCertify = null;
    target.mTvCertify = null;
    target.mTvJobType = null;
    target.mTvUserIntro = null;
    target.mLlCertify = null;
    target.mBtFollow = null;
    target.mLlAddress = null;
    target.tv_age = null;
    target.iv_vip = null;
    target.tv_user_name = null;
    target.mTvAddres = null;
    target.mIvRefresh = null;
    target.mBtChat = null;
    target.mLlChatContainer = null;
    target.mLlContinaer = null;
    target.mFlDeleted = null;
    target.mLlUserTags = null;
    target.mIvBack = null;
    target.mTvToolbarCenter = null;
    target.mIvMore = null;
    target.mIvShare = null;
    target.mRlToolbar = null;
    target.mVLineToolbar = null;
  }
}
