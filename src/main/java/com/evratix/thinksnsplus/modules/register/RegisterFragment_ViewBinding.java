/*
 * Wires a registration screen's views into a RegisterFragment and later releases them. The
 * constructor looks up each view by id in the source view, assigns it to a fragment field and
 * attaches a click handler to the look-around text. unbind() must be called at most once after
 * construction: it nulls every field it set and detaches the click handler.
 */
package com.evratix.thinksnsplus.modules.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind() can remove the click listener, which refers back to the fragment.
   */
  private View lookAroundView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mEtRegistUsername = Utils.findRequiredViewAsType(source, R.id.et_regist_username, "field 'mEtRegistUsername'", DeleteEditText.class);
    target.mEtRegistPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'mEtRegistPhone'", DeleteEditText.class);
    target.mEtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'mEtRegisterEmail'", DeleteEditText.class);
    target.mBtRegistSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_regist_send_vertify_code, "field 'mBtRegistSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mEtRegistVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_regist_vertify_code, "field 'mEtRegistVertifyCode'", DeleteEditText.class);
    target.mEtRegistPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'mEtRegistPassword'", PasswordEditText.class);
    target.mBtRegistRegist = Utils.findRequiredViewAsType(source, R.id.bt_regist_regist, "field 'mBtRegistRegist'", LoadingButton.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mAppRule = Utils.findRequiredViewAsType(source, R.id.tv_app_rule, "field 'mAppRule'", TextView.class);
    // Looked up and cast in two steps because this one view fills a field and also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'mTvLookAround' and method 'onClick'");
    target.mTvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'mTvLookAround'", TextView.class);
    lookAroundView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRegisterByPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_by_phone, "field 'mLlRegisterByPhone'", LinearLayout.class);
    target.mLlRegisterByEmail = Utils.findRequiredViewAsType(source, R.id.ll_register_by_email, "field 'mLlRegisterByEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second call fails fast instead of touching a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRegistUsername = null;
    target.mEtRegistPhone = null;
    target.mEtRegisterEmail = null;
    target.mBtRegistSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mEtRegistVertifyCode = null;
    target.mEtRegistPassword = null;
    target.mBtRegistRegist = null;
    target.mTvErrorTip = null;
    target.mAppRule = null;
    target.mTvLookAround = null;
    target.mLlRegisterByPhone = null;
    target.mLlRegisterByEmail = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;
  }
}
