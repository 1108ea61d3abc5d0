/*
 * Binds the withdrawal fragment's views to its fields from a root view, and clears them again on
 * unbind. The constructor looks up each id inside source and casts the result to the field's
 * declared type. unbind() nulls the same fields, so the fragment keeps no view references once
 * unbound.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class IntegrationWithdrawalsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as already cleared.
   */
  private IntegrationWithdrawalsFragment target;

  @UiThread
  public IntegrationWithdrawalsFragment_ViewBinding(IntegrationWithdrawalsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has a different type. The quoted field name appears in that message.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    // The layout's toolbar must be the androidx.appcompat Toolbar class, or the cast check fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvInputTip1 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip1, "field 'mTvInputTip1'", TextView.class);
    target.mTvInputTip2 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip2, "field 'mTvInputTip2'", TextView.class);
    target.mTvIntegrationBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.tv_integration_balance_recharge, "field 'mTvIntegrationBalanceRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegrationWithdrawalsFragment target = this.target;
    // A second unbind() fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fragment's fields, so the guard
    // above trips on any later call.
    this.target = null;

    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mEtInput = null;
    target.mBtSure = null;
    target.mTvInputTip1 = null;
    target.mTvInputTip2 = null;
    target.mTvIntegrationBalanceRecharge = null;
  }
}
