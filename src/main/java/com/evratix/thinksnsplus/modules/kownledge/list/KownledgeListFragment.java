package com.evratix.thinksnsplus.modules.kownledge.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import javax.inject.Inject;

/**
 * One page of the knowledge tabs: the knowledge of one category (all of them for the "all"
 * category), or, on the search pages, the knowledge matching the searched keyword.
 */
public class KownledgeListFragment extends TSListFragment<KownledgeListContract.Presenter, KownledgeBean>
        implements KownledgeListContract.View {

    public static final String BUNDLE_KEY_CATEGORY = "bundle_kownledge_category";
    public static final String BUNDLE_KEY_TYPE = "bundle_kownledge_type";

    /**
     * The page loads as soon as it is shown.
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * The page loads nothing until a keyword is searched (the search pages).
     */
    public static final int TYPE_NO_AUTO_LOAD = 3;

    @Inject
    KownledgeListPresenter mKownledgeListPresenter;

    private KownCategorysBean mCategory;
    /**
     * Stays TYPE_NORMAL when the arguments give no type.
     */
    private int mType = TYPE_NORMAL;
    private String mKeyword;
    /**
     * The keyword of the last list asked for; a page shown again with the same keyword keeps it.
     */
    private String mSearchedKeyword;

    public static KownledgeListFragment newInstance(KownCategorysBean category) {
        return newInstance(category, TYPE_NORMAL);
    }

    public static KownledgeListFragment newInstance(KownCategorysBean category, int type) {
        KownledgeListFragment fragment = new KownledgeListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_CATEGORY, category);
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategory = getArguments().getParcelable(BUNDLE_KEY_CATEGORY);
            mType = getArguments().getInt(BUNDLE_KEY_TYPE, TYPE_NORMAL);
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas, whose size the presenter uses as the offset when loading
        // more.
        return new KownledgeListAdapter(getContext(), mListDatas);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // searchIfChanged waits for mPresenter and mRefreshlayout, so a search asked for before
        // this point runs when the page is next shown.
        DaggerKownledgeListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new KownledgeListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Search pages skip the base first load. They load only when shown with a keyword.
        if (mType != TYPE_NO_AUTO_LOAD) {
            super.initData();
        } else if (getUserVisibleHint()) {
            searchIfChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can come before the view exists; searchIfChanged returns until it does.
        if (isVisibleToUser) {
            searchIfChanged();
        }
    }

    @Override
    public void doSearch(String keyword) {
        // The keyword is kept even while the page is hidden, and is searched once the page is
        // shown.
        mKeyword = keyword;
        if (getUserVisibleHint()) {
            searchIfChanged();
        }
    }

    /**
     * Loads the first page for the keyword, once the page's view and presenter exist and the
     * keyword differs from the one last asked for.
     */
    private void searchIfChanged() {
        // An empty keyword never loads, so clearing it leaves the last list in place.
        if (mPresenter == null || mRefreshlayout == null || TextUtils.isEmpty(mKeyword)
                || mKeyword.equals(mSearchedKeyword)) {
            return;
        }
        // The keyword is recorded before the load, so a failed load is not retried for the same
        // keyword.
        mSearchedKeyword = mKeyword;
        getNewDataFromNet();
    }

    @Override
    public String getKeyWords() {
        return mKeyword;
    }

    @Override
    public Long getCategoryId() {
        // A null category gives a null id, which lists all categories.
        return mCategory == null ? null : mCategory.getId();
    }
}
