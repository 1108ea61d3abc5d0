/*
 * Binds the complete-info fragment's views by id when constructed and releases them on unbind. The
 * constructor looks up each required view in the source view and stores it in the matching
 * fragment field, checking its class where the field needs a widget type. unbind clears every one
 * of those fields and the held fragment. A second unbind throws.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompleteUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeat
   * call.
   */
  private CompleteUserInfoFragment target;

  @UiThread
  public CompleteUserInfoFragment_ViewBinding(CompleteUserInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class. The quoted field name is what its error message names.
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", DeleteEditText.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", UserInfoInroduceInputView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
    // This binding, and the ones for the user-tag container and the tag hint, use
    // findRequiredView, so those fields hold plain Views with no class check.
    target.mFlPlaceholder = Utils.findRequiredView(source, R.id.fl_placeholder, "field 'mFlPlaceholder'");
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mFlCompleteUserTag = Utils.findRequiredView(source, R.id.fl_complete_user_tag, "field 'mFlCompleteUserTag'");
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", TextView.class);
    target.mTvTagHint = Utils.findRequiredView(source, R.id.tv_tag_hint, "field 'mTvTagHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are released.
    CompleteUserInfoFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the fragment keeps no view after
    // unbind. Any new binding has to be added to both lists.
    target.mTvErrorTip = null;
    target.mEtUserName = null;
    target.mIvAvatar = null;
    target.mEtDesc = null;
    target.mTvSex = null;
    target.mTvAddress = null;
    target.mTvWorkType = null;
    target.mBtLoginLogin = null;
    target.mFlPlaceholder = null;
    target.mTvBirthday = null;
    target.mFlTags = null;
    target.mFlCompleteUserTag = null;
    target.mEtCompany = null;
    target.mTvTagHint = null;
  }
}
