/*
 * Finds five views in the fragment's inflated layout and stores them in its fields, then clears
 * those fields again on unbind. The constructor fails fast if an expected view is missing or has
 * the wrong type. unbind may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class MyCodeFragment_ViewBinding implements Unbinder {
  private MyCodeFragment target;

  @UiThread
  public MyCodeFragment_ViewBinding(MyCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class; the quoted text names the field in that message.
    target.mIvUserCode = Utils.findRequiredViewAsType(source, R.id.iv_user_code, "field 'mIvUserCode'", AppCompatImageView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", AppCompatTextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.fenrerix.video.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.mIvUserCode = null;
    target.mUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserIntro = null;
    target.mEmptyView = null;
  }
}
