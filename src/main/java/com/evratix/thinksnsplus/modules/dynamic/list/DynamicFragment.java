package com.evratix.thinksnsplus.modules.dynamic.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * A list of dynamics of one feed type ("friends", "country", a classification's list), paged by
 * the last dynamic's id, with likes and the way to a dynamic's comments. A filter chosen in
 * {@link ClassifyFilterFragment} narrows the list and loads it again. A list inside a goods',
 * article's or question's page (getDynamicFrom, with sourceId) holds that one's dynamics; a long
 * press on a row deletes the user's own dynamic or adopts an answer.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View, ClassifyFilterFragment.ClassifyFilterEvent {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    /**
     * sourceId is read from this key, or else from BUNDLE_INFO_ID, or else 0.
     */
    public static final String BUNDLE_SOURCE_ID = "bundle_application_source_id";
    public static final String BUNDLE_CLASSIFY_BEAN = "bundle_classify_bean";
    /**
     * When true, the first page waits until the list is shown (isLayzLoad).
     */
    public static final String BUNDLE_LAZY_LOAD = "bundle_lazy_load";
    public static final String BUNDLE_INFO_ID = "bundle_info_id";

    /**
     * Injected in initView, after super.initView; it is null before that.
     */
    @Inject
    DynamicPresenter mDynamicPresenter;

    protected ClassifyBean mClassifyBean;
    protected String mDynamicType;
    protected long sourceId;
    private boolean mLazyLoad;

    /**
     * The filter chosen last: cities, job type and text.
     */
    private String mCityIds;
    private String mJobTypeId;
    private String mKeyWord;

    protected OnCommentClickListener mOnCommentClickListener;
    protected MainFragment mMainFragment;
    /**
     * Set from outside and not read in this class; subclasses may use them.
     */
    protected MainFragment mMainFragmentCallback;

    /**
     * @param dynamicType the feed type asked for
     * @param l           who shows a dynamic's comments; null when this list shows none
     * @param lazyLoad    whether the first page waits until the list is shown
     */
    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener l, boolean lazyLoad) {
        DynamicFragment fragment = new DynamicFragment();
        fragment.setOnCommentClickListener(l);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        bundle.putBoolean(BUNDLE_LAZY_LOAD, lazyLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener l) {
        mOnCommentClickListener = l;
    }

    /**
     * The home page this list is a page of.
     */
    public void setMainFragment(MainFragment mainFragment) {
        mMainFragment = mainFragment;
    }

    public void setMainFragmentCallback(MainFragment callback) {
        mMainFragmentCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDynamicType = arguments.getString(BUNDLE_DYNAMIC_TYPE);
            // The info id is the fallback only when BUNDLE_SOURCE_ID is absent. Both missing give
            // 0, meaning no goods, article or question.
            sourceId = arguments.getLong(BUNDLE_SOURCE_ID, arguments.getLong(BUNDLE_INFO_ID));
            mClassifyBean = arguments.getParcelable(BUNDLE_CLASSIFY_BEAN);
            mLazyLoad = arguments.getBoolean(BUNDLE_LAZY_LOAD);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A new component, and so a new presenter, for each initView.
        DaggerDynamicPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(new DynamicPresenterModule(this))
                .build()
                .inject(this);
        // Set after super.initView, so the refresh layout exists by now.
        mRefreshlayout.setEnableAutoLoadMore(isNeedAutoLoadMore());
        initFragmentView();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * Whether the list shows the tip of a reward sent from it.
     */
    public boolean setUseRewardSuccessView() {
        return false;
    }

    @Override
    protected boolean isLayzLoad() {
        return mLazyLoad;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // A list that reads its cache first does not also refresh from the server when first
        // shown.
        return !isNeedCacheFirst();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListBaseItem item = new DynamicListBaseItem(getContext());
        // The adapter position is not used; onLikeClick finds the row by the bean, so header rows
        // cannot shift it.
        item.setOnLikeClickListener((dynamic, adapterPosition) -> onLikeClick(dynamic));
        item.setOnCommentClickListener(this::onMoreCommentClick);
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions include the header rows. For example, with one header, a tap
                // at 3 is the list's row 2.
                openDynamicDetail(position - mHeaderAndFooterWrapper.getHeadersCount());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return onRowLongClick(position - mHeaderAndFooterWrapper.getHeadersCount());
            }
        });
        return adapter;
    }

    /**
     * Only dynamics with a server id open their detail.
     */
    private void openDynamicDetail(int position) {
        // Taps on header or footer rows fall outside the list and do nothing. A dynamic with a
        // null or non-positive id, such as one not yet on the server, does not open either.
        if (position < 0 || position >= mListDatas.size() || mListDatas.get(position).getId() == null
                || mListDatas.get(position).getId() <= 0) {
            return;
        }
        startDynamicDetail(getActivity(), mListDatas.get(position), position, false);
    }

    /**
     * Opens a dynamic's detail; with lookComment, at its comments.
     */
    public static void startDynamicDetail(Context context, DynamicDetailBean dynamic, int position, boolean lookComment) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicDetailFragment.DYNAMIC_DETAIL_DATA, dynamic);
        // Extra keys of the position and the "look at comments" flag, kept beside
        // DYNAMIC_DETAIL_DATA.
        bundle.putInt("dynamic_detail_data_position", position);
        bundle.putBoolean("look_comment_more", lookComment);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The cursor of the next page: the id of the last dynamic.
     */
    @Override
    public Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        // An empty page gives the default cursor, which loads from the start.
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    private void onLikeClick(DynamicDetailBean dynamic) {
        // A tourist is stopped before any like change.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // -1 when the bean is no longer in the list, for example after a refresh; the tap is then
        // dropped.
        int position = mListDatas.indexOf(dynamic);
        if (position >= 0) {
            mPresenter.handleLike(dynamic.isHas_digg(), dynamic.getId(), position);
        }
    }

    /**
     * A dynamic's comments asked for: the comment listener shows them.
     */
    public void onMoreCommentClick(View v, DynamicDetailBean dynamic) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (mOnCommentClickListener != null) {
            // The position may be -1 if the bean has left the list. No count listener is passed
            // from here.
            mOnCommentClickListener.showCommentView(dynamic, mListDatas.indexOf(dynamic), null);
        }
    }

    /**
     * The filter was closed: mode 3 (dismissed) keeps the list as it is; otherwise the chosen job
     * type (offered as a classify bean in mode 1, as a work type in the other modes; id -1 is
     * "all"), cities and search text become the list's filter and the list loads again.
     */
    @Override
    public void hideFilter(int classifyMode, ClassifyBean classifyBean, ClassifyBean twoClassifyBean,
                           BaseAddressBean proId, String cityIds, WorkType workType, String newSearchText) {
        // Mode 3 keeps the last filter and does not reload.
        if (classifyMode == 3) {
            return;
        }
        // The second-level classify comes first, then the work type; none of them gives -1. For
        // example, a work type of id 7 gives "7", while -1 or 0 gives null, meaning any.
        int jobType = twoClassifyBean != null ? twoClassifyBean.getId() : workType != null ? workType.getId() : -1;
        mJobTypeId = jobType > 0 ? String.valueOf(jobType) : null;
        // Empty text counts as no filter, so the getters give null, not "".
        mCityIds = TextUtils.isEmpty(cityIds) ? null : cityIds;
        mKeyWord = TextUtils.isEmpty(newSearchText) ? null : newSearchText;
        // The filter replaces the one before it and loads from the first page.
        getNewDataFromNet();
    }

    @Override
    public String getDynamicType() {
        return mDynamicType;
    }

    @Override
    public Integer getTopClassifyId() {
        // An id of 0 or below counts as no classification, so the request asks for any.
        return mClassifyBean == null || mClassifyBean.getId() <= 0 ? null : mClassifyBean.getId();
    }

    @Override
    public String getCityId() {
        return mCityIds;
    }

    @Override
    public String getJobTypeId() {
        return mJobTypeId;
    }

    @Override
    public String getKeyWord() {
        return mKeyWord;
    }

    @Override
    public String getDynamicFrom() {
        // "" means a list by feed type. Lists inside a goods, article or question page return
        // their own value, which makes sourceId count.
        return "";
    }

    @Override
    public long getSourceId() {
        return sourceId;
    }

    /**
     * Whether the first load reads the cached page before the server; the dynamic lists keep no
     * cache of their own, so by default they go to the server at once.
     */
    public boolean isNeedCacheFirst() {
        return false;
    }

    /**
     * Whether the next page loads by itself when the list is scrolled to its end (otherwise it
     * takes a pull up).
     */
    public boolean isNeedAutoLoadMore() {
        return true;
    }

    /**
     * The list's own views, set up after the list base's: the publish button when it shows one.
     */
    public void initFragmentView() {
        if (showPublishButton()) {
            initPublishButton();
        }
    }

    public boolean showPublishButton() {
        return false;
    }

    /**
     * The toolbar's right text opens the send dynamic screen.
     */
    public void initPublishButton() {
        if (mToolbarRight != null) {
            mToolbarRight.setText(R.string.send_dynamic);
            mToolbarRight.setOnClickListener(v -> SendDynamicActivity.startToSendDynamicActivity(getContext(), null));
        }
    }

    /**
     * Whether the list has a header above its rows, and a banner in it; these lists have neither.
     */
    public boolean showHeaderView() {
        return false;
    }

    public boolean showBannerView() {
        return false;
    }

    /**
     * Whether the rows are plain dynamics; the answers of a question (not plain) may be adopted.
     */
    public boolean isPlainDynamicType() {
        return true;
    }

    /**
     * Whether the user may adopt this answer as the best one of its question; plain dynamics never.
     */
    public boolean canAdopt(DynamicDetailBean dynamicBean) {
        return false;
    }

    /**
     * A long press on a row: an answer the user may adopt asks to adopt it, the user's own dynamic
     * asks to delete it.
     */
    private boolean onRowLongClick(int position) {
        // The position is already net of headers; a press on a header or footer row is not
        // handled.
        if (position < 0 || position >= mListDatas.size()) {
            return false;
        }
        DynamicDetailBean dynamic = mListDatas.get(position);
        // Adopting is checked before deleting, so the author's own answer that may be adopted
        // offers adopting.
        if (!isPlainDynamicType() && canAdopt(dynamic)) {
            showDeleteTipPopupWindow(getString(R.string.anwer_adopt_tip), () -> mPresenter.adoptAnswer(dynamic, position), true);
            return true;
        }
        // A dynamic with no user id is never offered for deletion.
        if (dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId()) {
            showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> deleteDynamic(dynamic, position), true);
            return true;
        }
        return false;
    }

    /**
     * Takes the row out of the list and deletes the dynamic on the server.
     */
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        // Removed by the bean, not the position, so it works even if rows moved since the press.
        // The position still goes to the presenter for its callback.
        mListDatas.remove(dynamicBean);
        refreshData();
        // Removing the last row shows the empty view at once, before the server answers.
        setEmptyViewVisiable(mListDatas.isEmpty());
        mPresenter.deleteDynamic(dynamicBean, position);
    }

    @Override
    public void onItemDeleted(DynamicDetailBean dynamicBean, int position) {
        showSnackSuccessMessage(getString(R.string.delete_success));
    }

    @Override
    public void onItemShown(DynamicDetailBean dynamicBean, int position) {
        refreshData(position);
    }

    /**
     * The dynamic at the position (of the rows) is new: the list shows it, and moves to it when
     * isForward.
     */
    @Override
    public void showNewDynamic(int position, boolean isForward) {
        setEmptyViewVisiable(false);
        refreshData();
        if (isForward) {
            // The row position is shifted by the header count to get the adapter position.
            mRvList.scrollToPosition(position + mHeaderAndFooterWrapper.getHeadersCount());
        }
    }

    @Override
    protected void onEmptyViewClick() {
        // Goes through onEmptyAction, so subclasses can change what the tap does.
        onEmptyAction();
    }

    /**
     * A tap on the empty view loads the list again.
     */
    public void onEmptyAction() {
        super.onEmptyViewClick();
    }

    /**
     * Who shows a dynamic's comments, with the listener that hears how many it has now.
     */
    public interface OnCommentClickListener {
        /**
         * The position is in the list's rows and may be -1. The listener may be null.
         */
        void showCommentView(DynamicDetailBean dynamicBean, int position,
                             CommentFragment.OnCommentCountUpdateListener listener);
    }
}
