/*
 * Binds the views of a QATopicDetailContainerFragment. The constructor looks up each id in the
 * given root view and writes the result into the fragment's fields, and unbind clears those fields
 * again. Call unbind at most once per binding.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evratix.yayou.R;

public final class QATopicDetailContainerFragment_ViewBinding implements Unbinder {
  private QATopicDetailContainerFragment target;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(QATopicDetailContainerFragment target,
      View source) {
    this.target = target;

    // Optional lookups: a missing id leaves the field null instead of failing. A view of the wrong
    // type throws IllegalStateException, whose message uses the quoted field description.
    target.mIvTopicBg = Utils.findOptionalViewAsType(source, R.id.view_behavior_scale, "field 'mIvTopicBg'", ImageView.class);
    target.mTvLargeTitle = Utils.findOptionalViewAsType(source, R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    target.mTvQaDes = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    target.mTvContentDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    target.mTvQaJoinNum = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    target.mTvTabNew = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    target.mTvTabHot = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    // The ids here come from several R classes (the app's, com.evratix.thinksnsplus and
    // com.youth.banner); each field is bound to the id from the class named on its line.
    target.mTvToolbarCenter = Utils.findOptionalViewAsType(source, com.youth.banner.R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // These two skip the typed helper and use findViewById directly. A missing id still gives
    // null, and the field's declared type alone governs the cast.
    target.mVToolbarLine = source.findViewById(R.id.v_toolbar_line);
    target.mRlQaDetailCoanter = source.findViewById(R.id.fl_cotainer);
  }

  @Override
  public void unbind() {
    QATopicDetailContainerFragment target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the fragment. The
    // nulled fields mean the fragment no longer references the views.
    this.target = null;

    target.mIvTopicBg = null;
    target.mTvLargeTitle = null;
    target.mTvQaDes = null;
    target.mTvContentDiscuss = null;
    target.mTvQaJoinNum = null;
    target.mTvTabNew = null;
    target.mTvTabHot = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvDiscuss = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVToolbarLine = null;
    target.mRlQaDetailCoanter = null;
  }
}
