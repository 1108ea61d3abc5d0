/*
 * Binds the view fields of UserInfoFragment from a layout root and routes taps on four container
 * views to the fragment's onClick. The constructor looks up every view by id and stores it on the
 * fragment, and it keeps the four clickable views in its own fields. unbind() later nulls the
 * fragment's fields, clears those listeners and drops its own references. An instance can be
 * unbound only once.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second call to unbind() is detected.
   */
  private UserInfoFragment target;

  /**
   * Kept only so that unbind() can detach the click listener.
   */
  private View cityContainerView;

  private View changeHeadContainerView;

  private View sexContainerView;

  private View tagContainerView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or the view has a
    // different type. The quoted text names the field in that error.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    // The sex text view id comes from the com.evratix.yayou resource class, not the app's R, so it
    // must exist in that module's layout resources.
    target.mTvSex = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // This view is both stored as mLlCityContainer and given a click listener, so the lookup
    // message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    cityContainerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    // The overscroll id is read from com.youth.banner.R, so that library's resources must define
    // it for this lookup to succeed.
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mTvGoCertification = Utils.findRequiredViewAsType(source, R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", TextView.class);
    // The remaining three containers only get listeners and have no field on the fragment. All
    // four containers share one onClick, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mTvGoCertification = null;
    target.mBtManageAddress = null;
    target.mTvBirthday = null;
    target.mTvWorkType = null;
    target.mEtCompany = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // already null.
    cityContainerView.setOnClickListener(null);
    cityContainerView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;
  }
}
