/*
 * Shows a dynamic's comments in a bottom sheet and sends new ones through BaseDynamicRepository.
 * initView creates the repository, the sheet behavior and the list adapter; loadComments, run from
 * initData and updateDynamic, clears mComments, redraws, then refills the list from the server.
 * sendComment posts the text and on success puts the comment first, raises mDynamic's count and
 * tells onCommentSent and the count listener. The owner supplies the dynamic and the listeners; a
 * sheet callback set before initView is kept and attached there, and one set later replaces the
 * old one. hideSheet both hides the sheet and tells the hide listener.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * A bottom sheet with a dynamic's comments and a box to comment on it. The sheet's owner hears of
 * its states through the bottom sheet callback, and of the comment count through the count
 * listener.
 */
public class CommentFragment extends TSFragment<IBasePresenter> {

    /**
     * May be null: loadComments and sendComment then do nothing, and showCount shows 0.
     */
    protected DynamicDetailBean mDynamic;
    /**
     * Null until initView runs, which is why expandSheet, hideSheet and setBottomSheetCallback
     * check it first.
     */
    protected BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Kept so a later setBottomSheetCallback can remove it, and so initView can attach one given
     * before the sheet existed.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private OnCommentCountUpdateListener mOnCommentCountUpdateListener;

    /**
     * The adapter's rows: cleared at the start of every load, refilled on success, and sent
     * comments go in at index 0.
     */
    protected final List<DynamicCommentBean> mComments = new ArrayList<>();
    private CommonAdapter<DynamicCommentBean> mAdapter;
    protected TextView mTvTitle;
    protected EditText mEtComment;
    /**
     * Created in initView; loadComments returns while it is null, so updateDynamic before the view
     * exists only stores the dynamic and initData loads it later.
     */
    private BaseDynamicRepository mRepository;
    /**
     * Only the load is kept, so a new load or onDestroyView can cancel it; the send request is not
     * stored and is not cancelled here.
     */
    private Subscription mLoadSubscription;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_comment_sheet;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mRepository = new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        // BottomSheetBehavior.from throws unless the view sits in a CoordinatorLayout with a
        // bottom sheet behavior set in the layout.
        mBottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.ll_comment_sheet));
        mBottomSheetBehavior.setHideable(true);
        // Hideable is needed for STATE_HIDDEN; skipping collapsed makes a downward hide go
        // straight from expanded to hidden.
        mBottomSheetBehavior.setSkipCollapsed(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Attaches a callback passed in before initView ran, which setBottomSheetCallback could
        // only store.
        if (mBottomSheetCallback != null) {
            mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
        }
        // Tapping the shade outside the sheet hides it and also notifies the hide listener.
        rootView.findViewById(R.id.v_comment_shadow).setOnClickListener(v -> hideSheet());
        mTvTitle = rootView.findViewById(R.id.tv_comment_title);
        mEtComment = rootView.findViewById(R.id.et_comment);
        // Trimmed here, so text of only spaces reaches sendComment as empty and is refused.
        rootView.findViewById(R.id.tv_send).setOnClickListener(v -> sendComment(mEtComment.getText().toString().trim()));
        RecyclerView list = rootView.findViewById(R.id.rv_comment);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_comment, mComments) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment without a user shows an empty name rather than failing.
                holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.setText(R.id.tv_content, comment.getComment_content());
            }
        };
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        loadComments();
    }

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener listener) {
        mOnCommentCountUpdateListener = listener;
    }

    /**
     * Before initView this only stores the callback; afterwards it swaps the old one out so the
     * sheet never reports to both.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        if (mBottomSheetBehavior != null) {
            if (mBottomSheetCallback != null) {
                mBottomSheetBehavior.removeBottomSheetCallback(mBottomSheetCallback);
            }
            mBottomSheetBehavior.addBottomSheetCallback(callback);
        }
        mBottomSheetCallback = callback;
    }

    /**
     * Shows another dynamic's comments.
     */
    public void updateDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
        // Reloads at once when the view exists; before that it only takes effect when initData
        // runs.
        loadComments();
    }

    /**
     * Opens the sheet fully again.
     */
    public void expandSheet() {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Calls notifyCommentHide even when the sheet doesn't exist yet, so the hide listener always
     * hears of the call.
     */
    public void hideSheet() {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        notifyCommentHide();
    }

    private void loadComments() {
        if (mDynamic == null || mRepository == null) {
            return;
        }
        // Cancels a load still on its way, so an answer for the previous dynamic can't fill the
        // list after this one starts.
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        // Emptied and redrawn before the request, so the previous dynamic's comments vanish while
        // the new ones load.
        mComments.clear();
        showCount();
        mLoadSubscription = mRepository.getDynamicComments(mDynamic.getId(), null, null)
                .subscribe(new BaseSubscribeForV2<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        // Cleared again on arrival, so the list holds exactly the answer's
                        // comments.
                        mComments.clear();
                        mComments.addAll(data);
                        // The title comes from the dynamic's comment count, not from the number of
                        // rows loaded, so the two can differ.
                        showCount();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the list stays empty, as cleared before the request.
                        showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showSnackErrorMessage(getString(R.string.err_net_not_work));
                    }
                });
    }

    /**
     * Sends the comment; an empty one is refused here. The sent comment goes to the head of the
     * list and the dynamic's comment count goes up.
     */
    protected void sendComment(String text) {
        if (TextUtils.isEmpty(text)) {
            showSnackWarningMessage(getString(R.string.comment_empty_tip));
            return;
        }
        if (mDynamic == null) {
            return;
        }
        // This request is not kept in a field, so it runs on after the view is gone; the callbacks
        // below guard with isAdded.
        mRepository.sendDynamicComment(mDynamic.getId(), text)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean comment) {
                        // The answer may come after the screen was left: then nothing is shown.
                        if (!isAdded()) {
                            return;
                        }
                        mEtComment.setText("");
                        // Put first so the new comment is the top row; a dynamic at 4 comments
                        // goes to 5, and 5 is what the title and the listener get.
                        mComments.add(0, comment);
                        mDynamic.setFeed_comment_count(mDynamic.getFeed_comment_count() + 1);
                        showCount();
                        onCommentSent();
                        if (mOnCommentCountUpdateListener != null) {
                            mOnCommentCountUpdateListener.onCommentCountUpdate(mDynamic.getFeed_comment_count());
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        if (!isAdded()) {
                            return;
                        }
                        showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        if (!isAdded()) {
                            return;
                        }
                        showSnackErrorMessage(getString(R.string.err_net_not_work));
                    }
                });
    }

    /**
     * A comment was sent; the dynamic's count is already raised.
     */
    protected void onCommentSent() {
    }

    /**
     * Redraws the title and the rows; each part is skipped before initView has created it.
     */
    private void showCount() {
        if (mTvTitle != null) {
            // With no dynamic the title formats 0; otherwise the dynamic's count, e.g. 7.
            mTvTitle.setText(getString(R.string.dynamic_comment_count, mDynamic == null ? 0 : mDynamic.getFeed_comment_count()));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the load before the view goes, so a late answer doesn't redraw a destroyed view;
        // a send in progress isn't cancelled.
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /*  ---------- added for the short video list ---------- */

    /**
     * The dynamic the sheet shows next.
     */
    public void setDynamic(DynamicDetailBean dynamic) {
        // Only stores the dynamic: unlike updateDynamic it starts no load, so a later initData or
        // updateDynamic does.
        mDynamic = dynamic;
    }

    public void closeSheet() {
        // Same as hideSheet, including the hide notification.
        hideSheet();
    }

    /**
     * The sheet was dragged down to its collapsed height.
     */
    public void onSheetCollapsed() {
    }

    /**
     * The sheet is fully open.
     */
    public void onSheetExpanded() {
    }

    /**
     * Implemented by the sheet's owner to mirror the new count elsewhere.
     */
    public interface OnCommentCountUpdateListener {
        /**
         * Called on the send's success path only, with the already raised count.
         */
        void onCommentCountUpdate(int count);
    }

    /*  ---------- added for the personal center ---------- */

    private OnCommentHideListener mOnCommentHideListener;

    /**
     * Told when the sheet is hidden (see hideSheet).
     */
    public void setOnCommentHideListener(OnCommentHideListener listener) {
        // Only one listener is kept; setting another replaces it, and null turns it off.
        mOnCommentHideListener = listener;
    }

    /**
     * Protected so subclasses can report a hide of their own; does nothing when no listener is
     * set.
     */
    protected void notifyCommentHide() {
        if (mOnCommentHideListener != null) {
            mOnCommentHideListener.onCommentHide();
        }
    }

    /**
     * Implemented by the owner to react when the sheet is hidden through hideSheet or closeSheet.
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }
}
