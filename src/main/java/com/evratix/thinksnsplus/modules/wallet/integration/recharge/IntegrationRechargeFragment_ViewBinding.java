/*
 * Binds the views of an `IntegrationRechargeFragment` from its root view with Butter Knife and
 * clears them again. The constructor looks up each id in `source` and stores that view, cast to
 * the field's type, in the matching fragment field. `unbind` nulls the same fields and the stored
 * target, so each binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

public final class IntegrationRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; null afterwards marks the binding as cleared.
   */
  private IntegrationRechargeFragment target;

  /**
   * Every lookup is required: `Utils.findRequiredViewAsType` throws `IllegalStateException` when
   * an id is absent from `source` or the view has another type, and puts the quoted field text in
   * the message.
   */
  @UiThread
  public IntegrationRechargeFragment_ViewBinding(IntegrationRechargeFragment target, View source) {
    this.target = target;

    // The field `mTvMineIntegration` receives the view with id `tv_recharge_ratio`; the quoted
    // text is used only in error messages, not for the lookup.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_recharge_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChooseView = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'mChooseView'", SingleChooseView.class);
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mLlWxPay = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.ll_wxpay, "field 'mLlWxPay'", LinearLayout.class);
    target.mCkWxPay = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.ck_wxpay, "field 'mCkWxPay'", TextView.class);
    // `vPaySpacing` is kept as a plain `View`, so it is looked up without a type cast.
    target.vPaySpacing = Utils.findRequiredView(source, R.id.v_pay_spacing, "field 'vPaySpacing'");
    target.mLlAliPay = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.ll_alipay, "field 'mLlAliPay'", LinearLayout.class);
    target.mCkAliPay = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.ck_alipay, "field 'mCkAliPay'", TextView.class);
    target.mLlWalletPay = Utils.findRequiredViewAsType(source, R.id.ll_walletpay, "field 'mLlWalletPay'", LinearLayout.class);
    target.mCkWalletPay = Utils.findRequiredViewAsType(source, R.id.ck_walletpay, "field 'mCkWalletPay'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.bt_sure, "field 'mBtSure'", Button.class);
  }

  @Override
  public void unbind() {
    IntegrationRechargeFragment target = this.target;
    // A second `unbind` fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment, and the lines below drop the fragment's
    // references to the views.
    this.target = null;

    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mChooseView = null;
    target.mLlRechargeChooseMoneyItem = null;
    target.mLlWxPay = null;
    target.mCkWxPay = null;
    target.vPaySpacing = null;
    target.mLlAliPay = null;
    target.mCkAliPay = null;
    target.mLlWalletPay = null;
    target.mCkWalletPay = null;
    target.mEtInput = null;
    target.mBtSure = null;
  }
}
