/*
 * Looks up ten views of a MineIntegrationFragment when constructed and sets every one of them back
 * to null on unbind. The ten views are the balance unit and amount, three action buttons, the rule
 * text, and the toolbar with its three text views. If any lookup fails, the constructor stops
 * there, and the fields bound before it stay set.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public final class MineIntegrationFragment_ViewBinding implements Unbinder {
  private MineIntegrationFragment target;

  @UiThread
  public MineIntegrationFragment_ViewBinding(MineIntegrationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted field name is used only in that message.
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_account_unit, "field 'mTvUnit'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mBtReCharge = Utils.findRequiredViewAsType(source, R.id.bt_recharge, "field 'mBtReCharge'", CombinationButton.class);
    target.mBtWithdraw = Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'mBtWithdraw'", CombinationButton.class);
    target.mBtIntegrationShop = Utils.findRequiredViewAsType(source, R.id.bt_integration_shop, "field 'mBtIntegrationShop'", CombinationButton.class);
    target.mTvReChargeAndWithdrawRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_and_withdraw_rule, "field 'mTvReChargeAndWithdrawRule'", TextView.class);
    // These two toolbar ids resolve through a different R class than the other eight lookups, so
    // the layout must contain views carrying those particular ids.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MineIntegrationFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target has been dropped from this binding, so once unbind
    // returns, the binding holds no reference to the fragment.
    target.mTvUnit = null;
    target.mTvMineMoney = null;
    target.mBtReCharge = null;
    target.mBtWithdraw = null;
    target.mBtIntegrationShop = null;
    target.mTvReChargeAndWithdrawRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
  }
}
