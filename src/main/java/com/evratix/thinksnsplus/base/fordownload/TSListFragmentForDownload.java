package com.evratix.thinksnsplus.base.fordownload;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.CommentInputView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * A paged list of feed items whose media (such as videos) the user may open and download. On top
 * of {@link TSListFragment} it has: every page request going through {@link #requestNetData} so a
 * screen can hold paging back, one hook {@link #handleReceiveData} for pages from the server and
 * the cache alike, a "no more data" row after the last item, a partial refresh of the rows by
 * the kind of change ({@link IITSListView}), and a comment input bar over a shadow that back
 * closes first.
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSListFragment<P, T> {

    /**
     * The list's layout manager, as {@link #getLayoutManager()} made it for this view.
     */
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * The comment input bar: the body layout's {@code ilv_comment}, or one added at the bottom
     * when {@link #setUseInputCommentView()} asks for it; null otherwise. Hidden until shown.
     */
    protected CommentInputView mIlvComment;
    /**
     * The shadow over the list while the input bar is up: the body layout's {@code v_shadow}, or
     * one added when {@link #setUseShadowView()} asks for it; null otherwise. A tap on it goes to
     * {@link #onShadowViewClick()}.
     */
    protected View mVShadow;

    /**
     * The row from getFooterView(), kept so the tip can be toggled; null when that hook returns
     * null.
     */
    private View mFooterView;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Taken after super.initView, so it is the manager the list was given there.
        layoutManager = mRvList.getLayoutManager();
        mRvList.setItemViewCacheSize(setItemCacheSize());
        mRefreshlayout.setEnableScrollContentWhenLoaded(setEnableScrollContentWhenLoaded());
        mFooterView = getFooterView();
        if (mFooterView != null) {
            // The footer is attached only here, so getFooterView() runs once per view.
            mHeaderAndFooterWrapper.addFootView(mFooterView);
        }
        // Hidden until a page from the server comes back short.
        setNoMoreDataVisible(false);
        initCommentInput(rootView);
    }

    private void initCommentInput(View rootView) {
        mVShadow = rootView.findViewById(R.id.v_shadow);
        // A layout that declares v_shadow keeps its own shadow; one is added only when the layout
        // has none.
        if (mVShadow == null && setUseShadowView()) {
            mVShadow = new View(mActivity);
            mVShadow.setId(R.id.v_shadow);
            mVShadow.setBackgroundColor(getColor(R.color.shadow_color));
            mVShadow.setVisibility(View.GONE);
            // Added before the input bar, so the bar draws above the shadow in the FrameLayout.
            mBodyContainer.addView(mVShadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mVShadow != null) {
            // The listener goes on the shadow whether it came from the layout or was added here.
            mVShadow.setOnClickListener(v -> onShadowViewClick());
        }
        mIlvComment = rootView.findViewById(R.id.ilv_comment);
        if (mIlvComment == null && setUseInputCommentView()) {
            mIlvComment = new CommentInputView(mActivity);
            mIlvComment.setId(R.id.ilv_comment);
            mIlvComment.setVisibility(View.GONE);
            // Pinned to the bottom of the body and as tall as its content.
            mBodyContainer.addView(mIlvComment, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (mIlvComment != null) {
            mIlvComment.setOnSendClickListener(this::onSendClick);
            mIlvComment.setOnAtTriggerListener(this::onAtTrigger);
        }
    }

    /*  ---------- hooks ---------- */

    /**
     * How many rows off screen the list keeps bound, ready to come back without binding again.
     */
    protected int setItemCacheSize() {
        // Two rows by default.
        return 2;
    }

    /**
     * Whether the list scrolls on to show the rows a load more brought.
     */
    protected boolean setEnableScrollContentWhenLoaded() {
        return true;
    }

    /**
     * Whether a refresh the screen starts itself (a tap on the status view) shows the pull-down
     * animation; without it the first page is asked for quietly, which also works when pulling
     * to refresh is off.
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * Whether the "no more data" row shows after the last item once the server has no more.
     */
    protected boolean showNoMoreData() {
        return true;
    }

    /**
     * The server sent a short page: there is no more data. Returns whether loading more stays on
     * (a screen that returns true shows its own no-more state); by default it goes off.
     */
    protected boolean noMoreDataCanLoadMore() {
        return false;
    }

    /**
     * The row after the last item, attached once with the list; null attaches none. By default
     * a "no more data" tip, shown only when the server has no more.
     */
    protected View getFooterView() {
        FrameLayout footer = new FrameLayout(mActivity);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tip = new TextView(mActivity);
        tip.setId(R.id.tv_no_more_data);
        tip.setText(R.string.no_more_data);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(getColor(R.color.normal_for_assist_text));
        tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_content_assist));
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_mid);
        tip.setPadding(0, padding, 0, padding);
        footer.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    /**
     * Whether this screen uses the comment input bar (see {@link #mIlvComment}).
     */
    protected boolean setUseInputCommentView() {
        return false;
    }

    /**
     * The input bar's send button was tapped with this text. By default the bar just closes; a
     * screen that takes comments sends them here.
     */
    public void onSendClick(View v, String text) {
        showCommentView(false);
    }

    /**
     * "@" was typed in the input bar: a screen may let the user pick someone to mention and put
     * the name in with {@code mIlvComment.appendAt(name)}.
     */
    public void onAtTrigger() {
    }

    /*  ---------- paging ---------- */

    /**
     * Asks the presenter for a page; refresh and load more both come through here.
     *
     * @param maxId      the cursor of the page, {@link #DEFAULT_PAGE_MAX_ID} for the first
     * @param isLoadMore true for a following page, false for a refresh
     */
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId, isLoadMore);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page count is reset before the request, so it matches the first page.
        mPage = DEFAULT_PAGE;
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page count moves ahead before the request is sent.
        mPage++;
        requestNetData(mMaxId, true);
    }

    @Override
    protected void onEmptyViewClick() {
        if (isNeedRefreshAnimation()) {
            super.onEmptyViewClick();
        } else {
            // The status view is hidden by hand, because onRefresh here starts no pull-down
            // animation to replace it.
            setEmptyViewVisiable(false);
            onRefresh(mRefreshlayout);
        }
    }

    /*  ---------- results ---------- */

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        handleReceiveData(data, isLoadMore, false);
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        handleReceiveData(data, isLoadMore, true);
    }

    /**
     * A page arrived, from the local cache or the server. It is shown as {@link TSListFragment}
     * shows it (an empty first page from the cache asks the server instead). A short page from
     * the server means there is no more: the "no more data" row shows and loading more goes off,
     * unless {@link #noMoreDataCanLoadMore()} keeps it on. A short page from the cache says
     * nothing about the server, so it leaves the row hidden.
     */
    protected void handleReceiveData(List<T> data, boolean isLoadMore, boolean isFromCache) {
        if (isFromCache) {
            super.onCacheResponseSuccess(data, isLoadMore);
            setNoMoreDataVisible(false);
            return;
        }
        super.onNetResponseSuccess(data, isLoadMore);
        // A null page counts as short. With a page size of 20, a page of 7 means no more. A page
        // of exactly 20 keeps loading more on, so the next request may come back empty.
        boolean noMoreData = data == null || data.size() < getPagesize();
        // An empty list shows its empty view rather than the tip, and a list with loading more off
        // never shows the tip.
        if (noMoreData && !mListDatas.isEmpty() && isLoadingMoreEnable()) {
            mRefreshlayout.setEnableLoadMore(noMoreDataCanLoadMore());
            setNoMoreDataVisible(showNoMoreData());
        } else {
            setNoMoreDataVisible(false);
        }
    }

    private void setNoMoreDataVisible(boolean visible) {
        if (mFooterView == null) {
            return;
        }
        // The tip is found by id, so a custom footer without tv_no_more_data is left as it is.
        View tip = mFooterView.findViewById(R.id.tv_no_more_data);
        if (tip != null) {
            tip.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Redraws every item for one kind of change ({@link IITSListView#REFRESH_LIKE},
     * {@link IITSListView#REFRESH_USERFOLLOW}, {@link IITSListView#REFRESH_COMMENT}): the kind
     * goes to the adapter as the payload, so an adapter that binds payloads redraws only that part
     * of each row; others bind the rows again.
     */
    public void refreshDataWithType(int type) {
        // The range starts after the header rows, because the wrapper counts headers first. With 1
        // header and 10 items it covers positions 1 to 10, and the footer is left out.
        mHeaderAndFooterWrapper.notifyItemRangeChanged(mHeaderAndFooterWrapper.getHeadersCount(), mListDatas.size(), type);
    }

    /*  ---------- comment input ---------- */

    /**
     * Shows the input bar over the shadow with the keyboard, or hides them both.
     */
    protected void showCommentView(boolean show) {
        if (mVShadow != null) {
            mVShadow.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mIlvComment == null) {
            return;
        }
        mIlvComment.setVisibility(show ? View.VISIBLE : View.GONE);
        // The send button follows the bar's visibility.
        mIlvComment.setSendButtonVisiable(show);
        if (show) {
            // Focus comes first, so the keyboard opens on the bar's text field.
            mIlvComment.getFocus();
            DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
        } else {
            mIlvComment.clearFocus();
            DeviceUtils.hideSoftKeyboard(mActivity, mIlvComment.getEtContent());
        }
    }

    /**
     * The back key, before the screen closes: an open input bar is closed and the key is used up
     * (true); otherwise false, and the host goes on.
     */
    public boolean backPressed() {
        // Only a visible bar takes the key; a hidden or missing bar lets back go on.
        if (mIlvComment != null && mIlvComment.getVisibility() == View.VISIBLE) {
            showCommentView(false);
            return true;
        }
        return false;
    }
}
