/*
 * Looks up seven views of a withdrawal screen in the source view and stores them in fields of the
 * given WithdrawalsFragment, and unbind clears those fields again. The fragment can use the fields
 * only after the constructor runs, and each binding can be unbound once.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class WithdrawalsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null means unbind has already run.
   */
  private WithdrawalsFragment target;

  @UiThread
  public WithdrawalsFragment_ViewBinding(WithdrawalsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested type,
    // and the quoted field name goes into that error message.
    target.mEtWithdrawInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_input, "field 'mEtWithdrawInput'", EditText.class);
    target.mBtWithdrawStyle = Utils.findRequiredViewAsType(source, R.id.bt_withdraw_style, "field 'mBtWithdrawStyle'", CombinationButton.class);
    target.mEtWithdrawAccountInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_account_input, "field 'mEtWithdrawAccountInput'", EditText.class);
    target.mEtWithdrawRealNameInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_realname_input, "field 'mEtWithdrawRealNameInput'", EditText.class);
    // This id and tv_custom_money come from the com.evratix.yayou R class, not the module's own R,
    // so the layout must define them under that package.
    target.mBtSure = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvWithdrawDec = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_dec, "field 'mTvWithdrawDec'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these views.
    target.mEtWithdrawInput = null;
    target.mBtWithdrawStyle = null;
    target.mEtWithdrawAccountInput = null;
    target.mEtWithdrawRealNameInput = null;
    target.mBtSure = null;
    target.mTvWithdrawDec = null;
    target.mCustomMoney = null;
  }
}
