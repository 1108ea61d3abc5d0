package com.evratix.thinksnsplus.modules.dynamic.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * A list of dynamics of one feed type ("friends", "country", a classification's list), paged by
 * the last dynamic's id, with likes and the way to a dynamic's comments. A filter chosen in
 * {@link ClassifyFilterFragment} narrows the list and loads it again.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View, ClassifyFilterFragment.ClassifyFilterEvent {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_SOURCE_ID = "bundle_application_source_id";
    public static final String BUNDLE_CLASSIFY_BEAN = "bundle_classify_bean";
    public static final String BUNDLE_LAZY_LOAD = "bundle_lazy_load";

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
            sourceId = arguments.getLong(BUNDLE_SOURCE_ID);
            mClassifyBean = arguments.getParcelable(BUNDLE_CLASSIFY_BEAN);
            mLazyLoad = arguments.getBoolean(BUNDLE_LAZY_LOAD);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerDynamicPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(new DynamicPresenterModule(this))
                .build()
                .inject(this);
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
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListBaseItem item = new DynamicListBaseItem(getContext());
        item.setOnLikeClickListener((dynamic, adapterPosition) -> onLikeClick(dynamic));
        item.setOnCommentClickListener(this::onMoreCommentClick);
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openDynamicDetail(position - mHeaderAndFooterWrapper.getHeadersCount());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Only dynamics with a server id open their detail.
     */
    private void openDynamicDetail(int position) {
        if (position < 0 || position >= mListDatas.size() || mListDatas.get(position).getId() == null
                || mListDatas.get(position).getId() <= 0) {
            return;
        }
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DynamicDetailFragment.DYNAMIC_DETAIL_DATA, mListDatas.get(position));
        bundle.putInt("dynamic_detail_data_position", position);
        bundle.putBoolean("look_comment_more", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The cursor of the next page: the id of the last dynamic.
     */
    @Override
    public Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    private void onLikeClick(DynamicDetailBean dynamic) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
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
        if (classifyMode == 3) {
            return;
        }
        int jobType = twoClassifyBean != null ? twoClassifyBean.getId() : workType != null ? workType.getId() : -1;
        mJobTypeId = jobType > 0 ? String.valueOf(jobType) : null;
        mCityIds = TextUtils.isEmpty(cityIds) ? null : cityIds;
        mKeyWord = TextUtils.isEmpty(newSearchText) ? null : newSearchText;
        getNewDataFromNet();
    }

    @Override
    public String getDynamicType() {
        return mDynamicType;
    }

    @Override
    public Integer getTopClassifyId() {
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

    /**
     * Who shows a dynamic's comments, with the listener that hears how many it has now.
     */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicBean, int position,
                             CommentFragment.OnCommentCountUpdateListener listener);
    }
}
