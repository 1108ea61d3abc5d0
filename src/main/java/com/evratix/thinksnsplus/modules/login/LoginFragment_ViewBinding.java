/*
 * Binds the login fragment's layout views into the fragment's fields and attaches a debounced
 * click handler to the look-around text, then undoes all of it on unbind. The constructor looks up
 * each view under the source view by resource id; a missing view, or one of the wrong type, fails
 * with the quoted field description. unbind nulls every field it set and detaches the listener.
 * The constructor has to run before unbind, and unbind may succeed only once per instance.
 */
package com.evratix.thinksnsplus.modules.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind relies on that to tell whether the
   * bindings have already been cleared.
   */
  private LoginFragment target;

  /**
   * Kept so unbind can remove the click listener the constructor set on this view.
   */
  private View lookAroundView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    // Looked up once as a plain View, then cast for the field, so the field and the listener use
    // the same view. The description names both the field and onClick, so a lookup failure points
    // at either one.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'mTvLookAround' and method 'onClick'");
    target.mTvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'mTvLookAround'", TextView.class);
    lookAroundView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards only the
    // first to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLoginByWechat = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'mTvLoginByWechat'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
    target.mTvLoginByQq = Utils.findRequiredViewAsType(source, R.id.tv_login_by_qq, "field 'mTvLoginByQq'", TextView.class);
    target.mTvLoginByWeibo = Utils.findRequiredViewAsType(source, R.id.tv_login_by_weibo, "field 'mTvLoginByWeibo'", TextView.class);
    target.mTvVerifyLogin = Utils.findRequiredViewAsType(source, R.id.tv_verify_login, "field 'mTvVerifyLogin'", TextView.class);
    // Looked up without a type, so this field receives a plain View with no cast check.
    target.mFlPlaceholder = Utils.findRequiredView(source, R.id.fl_placeholder, "field 'mFlPlaceholder'");
    target.mRlLoginByVertify = Utils.findRequiredViewAsType(source, R.id.rl_login_by_vertify, "field 'mRlLoginByVertify'", RelativeLayout.class);
    target.mEtLoginVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_vertify_code, "field 'mEtLoginVertifyCode'", EditText.class);
    target.mBtLoginSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_login_send_vertify_code, "field 'mBtLoginSendVertifyCode'", TextView.class);
    target.mTvLoginWelcome = Utils.findRequiredViewAsType(source, R.id.tv_login_welcome, "field 'mTvLoginWelcome'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mRlTouristorContainer = Utils.findRequiredViewAsType(source, R.id.rl_touristor_container, "field 'mRlTouristorContainer'", RelativeLayout.class);
    target.mLlPsdContainer = Utils.findRequiredViewAsType(source, R.id.ll_psd_container, "field 'mLlPsdContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target already null, because the line after this check clears it, and
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so each binding added there needs a
    // matching line in this list.
    target.mEtLoginPhone = null;
    target.mEtLoginPassword = null;
    target.mBtLoginLogin = null;
    target.mTvErrorTip = null;
    target.mTvLookAround = null;
    target.mTvLoginByWechat = null;
    target.mIvClear = null;
    target.mEtCompleteInput = null;
    target.mTvLoginByQq = null;
    target.mTvLoginByWeibo = null;
    target.mTvVerifyLogin = null;
    target.mFlPlaceholder = null;
    target.mRlLoginByVertify = null;
    target.mEtLoginVertifyCode = null;
    target.mBtLoginSendVertifyCode = null;
    target.mTvLoginWelcome = null;
    target.mIvVertifyLoading = null;
    target.mIvExit = null;
    target.mRlTouristorContainer = null;
    target.mLlPsdContainer = null;

    // The anonymous listener captures target, so removing it stops the view from holding a
    // reference to the fragment after unbind.
    lookAroundView.setOnClickListener(null);
    lookAroundView = null;
  }
}
