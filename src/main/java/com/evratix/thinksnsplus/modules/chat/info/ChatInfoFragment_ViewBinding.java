/*
 * Connects a ChatInfoFragment to its inflated layout. The constructor looks up each required child
 * of the source view and stores it in the fragment's fields. It also attaches a debouncing click
 * listener to eight of those views, each forwarding the click to the fragment's single onClick
 * method. The views that received listeners are also kept in this object's own fields so unbind
 * can detach them later. The constructor must run first, on the UI thread; unbind may run once
 * afterwards, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.R;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;

public class ChatInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private ChatInfoFragment target;

  /**
   * These fields keep only the views that got a click listener, so unbind can remove each one; the
   * group portrait and group name rows are held only here, never in the fragment.
   */
  private View userPortraitView;

  private View addUserView;

  private View toAllMembersView;

  private View managerView;

  private View clearMessageView;

  private View deleteGroupView;

  private View groupPortraitView;

  private View groupNameView;

  @UiThread
  public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, putting the quoted description in
    // its message; the result is kept in view because it is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onClick'");
    // castView checks that the found view is a UserAvatarView and fails otherwise, so a layout
    // change to another widget type breaks binding here rather than at first use.
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    userPortraitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick. Every listener here calls the same target.onClick, so the fragment must tell the
    // sources apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need a field
    // but no listener.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvGroupHeader = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_header, "field 'mTvGroupHeader'", TextView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser' and method 'onClick'");
    target.mIvAddUser = Utils.castView(view, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser'", ImageView.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSingle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
    target.mRvMemberList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers' and method 'onClick'");
    target.mTvToAllMembers = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers'", TextView.class);
    toAllMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager' and method 'onClick'");
    target.mLlManager = Utils.castView(view, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage' and method 'onClick'");
    target.mTvClearMessage = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage'", TextView.class);
    clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup' and method 'onClick'");
    target.mTvDeleteGroup = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup'", TextView.class);
    deleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mScBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.sc_block_message, "field 'mScBlockMessage'", SwitchCompat.class);
    // mLlContainer, the divider and the two arrow views below are bound as plain View, so no type
    // check is made for them.
    target.mLlContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRlBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_block_message, "field 'mRlBlockMessage'", RelativeLayout.class);
    target.mVLineFindMember = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_find_member, "field 'mVLineFindMember'");
    target.mIvGropIconArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_icon_arrow, "field 'mIvGropIconArrow'");
    target.mIvGropNameArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_name_arrow, "field 'mIvGropNameArrow'");
    // Only a listener is bound for this row; no fragment field receives it, so its only reference
    // is groupPortraitView.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_portrait, "method 'onClick'");
    groupPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_name, "method 'onClick'");
    groupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target before any other work makes a second unbind
    // fail at once instead of clearing twice.
    ChatInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds the layout's views
    // after unbind.
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvGroupHeader = null;
    target.mIvAddUser = null;
    target.mLlSingle = null;
    target.mRvMemberList = null;
    target.mTvToAllMembers = null;
    target.mLlGroup = null;
    target.mLlManager = null;
    target.mTvClearMessage = null;
    target.mTvDeleteGroup = null;
    target.mIvGroupPortrait = null;
    target.mTvGroupName = null;
    target.mScBlockMessage = null;
    target.mLlContainer = null;
    target.mEmptyView = null;
    target.mRlBlockMessage = null;
    target.mVLineFindMember = null;
    target.mIvGropIconArrow = null;
    target.mIvGropNameArrow = null;

    // Each listener captures the fragment as target, so removing them stops these views from
    // keeping the fragment reachable. This relies on the constructor having set every field, since
    // a null here would throw.
    userPortraitView.setOnClickListener(null);
    userPortraitView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    toAllMembersView.setOnClickListener(null);
    toAllMembersView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    clearMessageView.setOnClickListener(null);
    clearMessageView = null;
    deleteGroupView.setOnClickListener(null);
    deleteGroupView = null;
    groupPortraitView.setOnClickListener(null);
    groupPortraitView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
  }
}
