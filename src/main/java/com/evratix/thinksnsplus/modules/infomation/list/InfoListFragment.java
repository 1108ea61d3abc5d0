/*
 * Shows one category's articles as a paged list, or search results when searchContent is set, and
 * opens the detail page for a tapped row. It injects its own presenter in initView. It answers the
 * presenter's getInfoType and getKeyWord from its arguments and fields, and it uses
 * InfoListAdapter with itself as the click listener.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import javax.inject.Inject;

/**
 * One page of the information container: the articles of one category, paged.
 */
public class InfoListFragment extends TSListFragment<InfoListContract.Presenter, InfoBean> implements InfoListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument key of the category id, set by newInstance and read by getInfoType.
     */
    public static final String BUNDLE_INFO_TYPE = "bundle_info_type";

    @Inject
    InfoListPresenter mInfoListPresenter;

    /**
     * The searched text (the search page sets it).
     */
    protected String searchContent;

    public static InfoListFragment newInstance(String infoType) {
        InfoListFragment fragment = new InfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_INFO_TYPE, infoType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // The list loads as soon as the page is shown.
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        InfoListAdapter adapter = new InfoListAdapter(getContext(), mListDatas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * A row opens the article's detail.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(mActivity, InfoDetailActivity.class);
        // Positions include the wrapper's header rows, so those are subtracted. With one header, a
        // tap at position 3 opens item 2 of mListDatas.
        intent.putExtra(InfoDetailFragment.BUNDLE_INFO_ID, mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after super.initView and builds the component with this fragment as the list view.
        DaggerInfoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoListPresenterModule(new InfoListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getInfoType() {
        // Null when the fragment was made without arguments.
        return getArguments() == null ? null : getArguments().getString(BUNDLE_INFO_TYPE);
    }

    @Override
    public String getKeyWord() {
        return searchContent;
    }
}
