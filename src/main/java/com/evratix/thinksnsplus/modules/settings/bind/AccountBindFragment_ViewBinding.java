/*
 * Wires the views of an account-binding fragment into its fields and later releases them. The
 * constructor looks up each required view in the given root by id, casts it to the field's type
 * and assigns it. Unbind must then be called once to drop the fragment reference and null every
 * bound field, so the views can be collected.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.yayou.R;

public class AccountBindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it is set in the constructor and nulled by unbind, which
   * checks for null to detect a repeated call.
   */
  private AccountBindFragment target;

  /**
   * Runs on the UI thread; source must contain every listed id, otherwise findRequiredViewAsType
   * throws with the field name in its message.
   */
  @UiThread
  public AccountBindFragment_ViewBinding(AccountBindFragment target, View source) {
    this.target = target;

    // Phone field and confirm button use the com.evratix.yayou R ids; the rest use
    // com.evratix.thinksnsplus R ids.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
    target.mLlBindPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bind_phone, "field 'mLlBindPhone'", LinearLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_email, "field 'mEtEmail'", DeleteEditText.class);
    target.mLlBindEmail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bind_email, "field 'mLlBindEmail'", LinearLayout.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_verify_code, "field 'mEtVerifyCode'", DeleteEditText.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    target.mBtSendVerifyCode = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_send_verify_code, "field 'mBtSendVerifyCode'", TextView.class);
    target.mIvVerifyLoading = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_verify_loading, "field 'mIvVerifyLoading'", ImageView.class);
    target.mRlSendVerifyCodeContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_send_verify_code_container, "field 'mRlSendVerifyCodeContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding holds no reference to the fragment afterwards.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without keeping those
    // views alive.
    target.mEtPhone = null;
    target.mLlBindPhone = null;
    target.mEtEmail = null;
    target.mLlBindEmail = null;
    target.mEtVerifyCode = null;
    target.mTvErrorTip = null;
    target.mBtSure = null;
    target.mBtSendVerifyCode = null;
    target.mIvVerifyLoading = null;
    target.mRlSendVerifyCodeContainer = null;
  }
}
