package com.evratix.baseproject.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list screen: pull to refresh loads the first page, scrolling to the end loads the page
 * after the last item's max id. The first load reads the local cache, and the server when the
 * cache is empty. The status view shows when the list is empty or the first load failed.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshLoadMoreListener {

    /**
     * Items asked for per page.
     */
    public static final int DEFAULT_PAGE_SIZE = 15;
    /**
     * The max id that asks for the first page.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    /**
     * The page number a refresh resets to; each load more adds one to it when the request is sent.
     */
    public static final int DEFAULT_PAGE = 1;

    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    /**
     * The rows the adapter shows: a first-page answer replaces them and a load-more answer appends
     * to them. getListDatas hands out this same list.
     */
    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * The cursor of the next load more. It is only updated while the list has rows, so an empty
     * answer keeps the previous cursor.
     */
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;
    protected int mPage = DEFAULT_PAGE;

    /**
     * Set once the first load starts, so a lazy page loads once however often it is shown again.
     */
    private boolean mFirstLoaded;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected boolean setUseStatusView() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRlListContainer = mRefreshlayout;
        mRvList.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        mRvList.setHasFixedSize(sethasFixedSize());
        mAdapter = getAdapter();
        // The RecyclerView's adapter is this wrapper, so its positions include the header rows.
        // Every notify goes through it with the header count added.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // Load more stays off until an answer brings a full page, so no load more is sent before a
        // page has set the cursor.
        mRefreshlayout.setEnableLoadMore(false);
        mRefreshlayout.setOnRefreshLoadMoreListener(this);
        onInitEmpty();
    }

    @Override
    protected void initData() {
        // A page that is not lazy loads at once, unless autoLoadInitData turns that off. A lazy
        // page loads here only if it is already visible. The refresh layout must exist because
        // loadFirstData uses it.
        if (mPresenter != null && autoLoadInitData() && !isLayzLoad()) {
            loadFirstData();
        } else if (mPresenter != null && isLayzLoad() && getUserVisibleHint() && !mFirstLoaded && mRefreshlayout != null) {
            // A lazy page already shown before its view existed (a pager's first page) loads now.
            loadFirstData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the view exists. The refresh layout is null then, and
        // initData starts the load instead.
        if (isVisibleToUser && isLayzLoad() && !mFirstLoaded && mPresenter != null && mRefreshlayout != null) {
            loadFirstData();
        }
    }

    private void loadFirstData() {
        // Set before the request so that a visibility change during the load does not start a
        // second one.
        mFirstLoaded = true;
        if (isNeedRefreshDataWhenComeIn() && isNeedRefreshAnimation()) {
            // autoRefresh animates the header, and the refresh listener then calls onRefresh.
            mRefreshlayout.autoRefresh();
        } else if (isNeedRefreshDataWhenComeIn()) {
            onRefresh(mRefreshlayout);
        } else {
            // The cache answer comes to onCacheResponseSuccess, which goes to the server when the
            // cache is empty.
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /*  ---------- hooks ---------- */

    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
    }

    /**
     * Space between items, in dp.
     */
    protected float getItemDecorationSpacing() {
        return 1f;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * Whether the first load goes to the server when the cache holds nothing.
     */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Whether the first load skips the cache and refreshes from the server.
     */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * Whether the first load waits until the page is shown to the user.
     */
    protected boolean isLayzLoad() {
        return false;
    }

    protected boolean autoLoadInitData() {
        return true;
    }

    /**
     * Whether an empty result shows the status view.
     */
    protected boolean showTipNotEmptyView() {
        return true;
    }

    /**
     * A refresh found nothing.
     */
    protected void refreshNoDataShowTip() {
    }

    protected int getPagesize() {
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * The cursor of the page after the given one: the last item's max id.
     */
    protected Long getMaxId(@NonNull List<T> data) {
        // An empty page gives 0, which asks for the first page again.
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getMaxId();
    }

    /*  ---------- refresh and load more ---------- */

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mMaxId is not reset here; the first-page answer replaces it.
        mPage = DEFAULT_PAGE;
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        mPresenter.requestNetData(mMaxId, true);
    }

    /**
     * Back to the top and the first page again.
     */
    public void getNewDataFromNet() {
        if (mRvList != null) {
            mRvList.scrollToPosition(0);
        }
        onRefresh(mRefreshlayout);
    }

    protected void autoRefresh(int delayed) {
        // Before the view exists there is nothing to refresh; the first load comes with the view.
        if (mRefreshlayout != null) {
            mRefreshlayout.autoRefresh(delayed);
        }
    }

    /*  ---------- results ---------- */

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        closeLoadingView();
        // Only an empty first page from the cache ends here. An empty cached load more goes
        // through handleReceivedData, which keeps the rows and turns load more off.
        if (!isLoadMore && (data == null || data.isEmpty())) {
            if (isNeedRequestNetDataWhenCacheDataNull()) {
                // This goes straight to the server with no header animation.
                onRefresh(mRefreshlayout);
            } else {
                mListDatas.clear();
                refreshData();
                setEmptyViewVisiable(showTipNotEmptyView());
            }
            return;
        }
        handleReceivedData(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        // Finishes whichever header or footer started this request before the rows change.
        hideRefreshState(isLoadMore, true);
        closeLoadingView();
        handleReceivedData(data, isLoadMore);
    }

    private void handleReceivedData(List<T> data, boolean isLoadMore) {
        if (!isLoadMore) {
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        if (!mListDatas.isEmpty()) {
            // The cursor is the last row of the whole list, which is the last row of the newest
            // page.
            mMaxId = getMaxId(mListDatas);
        }
        refreshData();
        // Only a full page leaves load more on. With a page size of 15, 15 rows keep it on and 14
        // rows mark the last page. A null answer turns it off.
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable() && data != null && data.size() >= getPagesize());
        if (mListDatas.isEmpty()) {
            // The hook runs first, then the empty view is switched to its no-data state before it
            // is shown.
            refreshNoDataShowTip();
            if (mEmptyView != null) {
                mEmptyView.setErrorType(EmptyView.STATE_NODATA);
            }
            setEmptyViewVisiable(showTipNotEmptyView());
        } else {
            setEmptyViewVisiable(false);
        }
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore, false);
        closeLoadingView();
        // A first-page error with nothing shown shows the error status view. Otherwise the rows
        // stay and a snackbar tells of the error.
        if (!isLoadMore && mListDatas.isEmpty()) {
            showLoadViewLoadError();
        } else {
            showSnackErrorMessage(getString(R.string.err_net_not_work));
        }
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore(isSuccess);
        } else {
            mRefreshlayout.finishRefresh(isSuccess);
        }
    }

    @Override
    protected void onEmptyViewClick() {
        setEmptyViewVisiable(false);
        // Ends in onRefresh through the refresh listener.
        mRefreshlayout.autoRefresh();
    }

    protected void setEmptyViewVisiable(boolean visible) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        // index counts rows of mListDatas. With one header, row 0 is adapter position 1.
        mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    /*  ---------- added for the shop screens ---------- */

    /**
     * Whether the first refresh from the server shows the refresh header pulling down.
     */
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    /**
     * The background of the footer that tells no more data follows.
     */
    protected void setLoadMorNodataTipBackground(int colorRes) {
        // The footer is null until the layout has one.
        if (mRefreshlayout != null && mRefreshlayout.getRefreshFooter() != null) {
            mRefreshlayout.getRefreshFooter().getView().setBackgroundResource(colorRes);
        }
    }

    /**
     * Rows added to mListDatas at positionStart: the list shows them without redrawing the rest.
     */
    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeInserted(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }

    /**
     * Sets the page up for its type; pages without types leave it empty.
     */
    protected void configViewByType() {
    }

    /**
     * The view holding the list, whose background pages set behind their rows.
     */
    protected View mRlListContainer;

    /**
     * Asks for the cached page; a list that keeps no cache (a search) leaves it out.
     */
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        // Subclasses that keep no cache override this.
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    /**
     * Once the list is set up: it starts with its empty view hidden until the first answer.
     */
    protected void onInitEmpty() {
        setEmptyViewVisiable(false);
    }
}
