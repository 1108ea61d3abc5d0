/*
 * Binds the nine view fields of MineCoinsFragment and clears them again. The constructor looks up
 * each id in the given root view and assigns it. unbind sets every field to null and refuses a
 * second call.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerix.video.R;

public class MineCoinsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; null once unbind has run.
   */
  private MineCoinsFragment fragment;

  @UiThread
  public MineCoinsFragment_ViewBinding(MineCoinsFragment target, View source) {
    this.fragment = target;

    // The first three ids come from com.fenrerix.video.R and the rest from com.evratix.thinksnsplus.R.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    // Each lookup must match the @BindView id and field type declared in MineCoinsFragment.
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvAccountUnit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_account_unit, "field 'mTvAccountUnit'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and the reference cleared before anything else, so a second unbind
    // throws instead of clearing twice.
    MineCoinsFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Drops every view reference so the fragment holds no destroyed views.
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mIvRefresh = null;
    target.mTvToolbarRight = null;
    target.mTvAccountUnit = null;
    target.mTvMineMoney = null;
    target.mTvRecharge = null;
    target.mTvWithdraw = null;
    target.mToolbar = null;
  }
}
