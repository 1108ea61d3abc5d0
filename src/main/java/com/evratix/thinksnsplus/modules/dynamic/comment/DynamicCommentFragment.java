package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * The comment sheet of a dynamic shown over a list of dynamics (the host): a sent comment shows
 * at once in the host's row.
 */
public class DynamicCommentFragment extends CommentFragment {

    /**
     * Argument key of the dynamic; setDynamicBean replaces it later.
     */
    public static final String BUNDLE_DYNAMIC = "dynamic";

    private Fragment mHostFragment;

    /**
     * The bundle carries the dynamic under "dynamic".
     */
    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dynamic already given through setDynamicBean before onCreate wins over the one in the
        // arguments.
        if (mDynamic == null && getArguments() != null) {
            mDynamic = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
    }

    /**
     * The dynamic the next showing is for; its comments load when the sheet is shown again.
     */
    public void setDynamicBean(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
    }

    public void setHostFragment(Fragment hostFragment) {
        mHostFragment = hostFragment;
    }

    /**
     * The sheet was dragged down: it closes.
     */
    public void onSheetCollapsed() {
        hideSheet();
    }

    /**
     * The sheet is fully open: the comment box takes the focus.
     */
    public void onSheetExpanded() {
        // Null until the sheet's view exists; an expand before then only opens the sheet.
        if (mEtComment != null) {
            mEtComment.requestFocus();
        }
    }

    /**
     * The sheet is shown again.
     */
    public void onSheetShown() {
        expandSheet();
    }

    @Override
    protected void onCommentSent() {
        // Only a host that is a list refreshes its rows. Any other host, or none, shows the new
        // comment only in the sheet.
        if (mHostFragment instanceof ITSListView) {
            ((ITSListView) mHostFragment).refreshData();
        }
    }

    /**
     * Under the names the circle detail calls: the dynamic the sheet is for, closing and showing
     * the sheet.
     */
    public void setDynamicDetail(DynamicDetailBean dynamic) {
        setDynamicBean(dynamic);
    }

    public void closeComment() {
        hideSheet();
    }

    public void showComment() {
        expandSheet();
    }
}
