/*
 * Binds the invited-users fragment's views: the constructor looks up each view by id in the
 * inflated source and stores it in a fragment field, and unbind() clears those fields again. The
 * constructor must run on the UI thread once the layout exists, and unbind() may be called only
 * once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Holds the fragment between binding and unbinding; a null value marks the binding as already
 * cleared.
 */
public class InvitedUsersFragment_ViewBinding implements Unbinder {
    private InvitedUsersFragment fragment;

    @UiThread
    public InvitedUsersFragment_ViewBinding(InvitedUsersFragment fragment, View source) {
        this.fragment = fragment;
        // Each findRequiredViewAsType call fails at bind time if the id is absent from the layout
        // or the view is not of the given class; the quoted field name goes into that error
        // message.
        fragment.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
        fragment.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
        fragment.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        fragment.mTvInvitedScore = Utils.findRequiredViewAsType(source, R.id.tv_invited_score, "field 'mTvInvitedScore'", TextView.class);
        fragment.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
        fragment.mTvTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'mTvTips'", TextView.class);
        fragment.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        // These two lookups check only that the view exists, not its type, so the fields receive a
        // plain View.
        fragment.ll_list_container = Utils.findRequiredView(source, R.id.ll_list_container, "field 'll_list_container'");
        fragment.mTvTotalAll = Utils.findRequiredView(source, R.id.tv_total_all, "field 'mTvTotalAll'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and then nulls the fragment reference before touching any field, so a second
        // unbind() reaches the null check and throws instead of clearing twice.
        InvitedUsersFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Nulling every bound field stops the fragment from keeping its old view tree reachable
        // after the view is destroyed; a field added to the constructor needs a matching line
        // here.
        fragment.mRelativeLayout = null;
        fragment.mIvCancle = null;
        fragment.mTvTotalCount = null;
        fragment.mTvInvitedScore = null;
        fragment.mTvUnit = null;
        fragment.mTvTips = null;
        fragment.mFlContainer = null;
        fragment.ll_list_container = null;
        fragment.mTvTotalAll = null;
    }
}
