/*
 * Shows one dynamic from a DynamicDetailBean by filling the views in the root layout. initView
 * keeps the root and the dynamic from the arguments and wires the like tap. initData first shows
 * that dynamic, then asks the presenter for the server's copy. The presenter calls showDynamic
 * again with the loaded or re-liked dynamic, and each call redraws every field and the comment
 * rows from scratch.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A dynamic's detail: its author, text, image count, likes (tapping likes it or takes the like
 * back) and comments. It shows the dynamic it was opened with at once, then the server's.
 */
public class DynamicDetailFragment extends TSFragment<DynamicDetailContract.Presenter> implements DynamicDetailContract.View {

    /**
     * The argument key used by DynamicFragment.startDynamicDetail.
     */
    public static final String DYNAMIC_DETAIL_DATA = "dynamic_detail_data";

    /**
     * The dynamic shown last; showDynamic replaces it, so the like tap always acts on what is on
     * screen.
     */
    private DynamicDetailBean mDynamic;
    /**
     * Kept so showDynamic can look its views up again on each call; it is only set in initView.
     */
    private View mRootDetail;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    /**
     * The base class's status view is not used on this screen.
     */
    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_detail);
    }

    @Override
    protected void initView(View rootView) {
        mRootDetail = rootView;
        mDynamic = getArguments() == null ? null : getArguments().getParcelable(DYNAMIC_DETAIL_DATA);
        // A tap with no dynamic does nothing; otherwise the presenter flips the like and calls
        // showDynamic.
        rootView.findViewById(R.id.tv_like).setOnClickListener(v -> {
            if (mDynamic != null) {
                mPresenter.handleLike(mDynamic);
            }
        });
    }

    @Override
    protected void initData() {
        // Without a dynamic in the arguments the screen stays empty and no request is made.
        if (mDynamic != null) {
            showDynamic(mDynamic);
            // The server's copy replaces the one from the arguments when it arrives, comments
            // included.
            mPresenter.loadDynamic(mDynamic.getId());
        }
    }

    @Override
    public void showDynamic(DynamicDetailBean dynamic) {
        // Kept so a later like tap sends this copy, including its updated like state.
        mDynamic = dynamic;
        ((TextView) mRootDetail.findViewById(R.id.tv_name)).setText(dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        ((TextView) mRootDetail.findViewById(R.id.tv_time)).setText(dynamic.getCreated_at());
        ((TextView) mRootDetail.findViewById(R.id.tv_content)).setText(dynamic.getFeed_content());
        // A null image list counts as 0. For example, 3 images show the count text; 0 hides the
        // view with GONE.
        int images = dynamic.getImages() == null ? 0 : dynamic.getImages().size();
        TextView imageCount = mRootDetail.findViewById(R.id.tv_images);
        imageCount.setText(getString(R.string.dynamic_list_images, images));
        imageCount.setVisibility(images > 0 ? View.VISIBLE : View.GONE);
        TextView like = mRootDetail.findViewById(R.id.tv_like);
        // The count shows as plain digits; setSelected lets the view's state drawables mark a
        // liked dynamic.
        like.setText(String.valueOf(dynamic.getFeed_digg_count()));
        like.setSelected(dynamic.isHas_digg());
        ((TextView) mRootDetail.findViewById(R.id.tv_comment)).setText(String.valueOf(dynamic.getFeed_comment_count()));
        LinearLayout comments = mRootDetail.findViewById(R.id.ll_comments);
        // Clears the old rows first, because showDynamic runs again after each like and after
        // loading, and rows would otherwise pile up.
        comments.removeAllViews();
        if (dynamic.getComments() != null) {
            for (DynamicCommentBean comment : dynamic.getComments()) {
                // Inflated with the parent for its layout params but not attached (false); addView
                // below attaches the row.
                View row = mLayoutInflater.inflate(R.layout.item_dynamic_comment, comments, false);
                ((TextView) row.findViewById(R.id.tv_name)).setText(comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                ((TextView) row.findViewById(R.id.tv_content)).setText(comment.getComment_content());
                comments.addView(row);
            }
        }
    }
}
