package com.evratix.thinksnsplus.modules.infomation.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

import javax.inject.Inject;

/**
 * One page of the information container: the articles of one category, paged.
 */
public class InfoListFragment extends TSListFragment<InfoListContract.Presenter, InfoBean> implements InfoListContract.View {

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
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new InfoListAdapter(getContext(), mListDatas);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        DaggerInfoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoListPresenterModule(new InfoListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getInfoType() {
        return getArguments() == null ? null : getArguments().getString(BUNDLE_INFO_TYPE);
    }

    @Override
    public String getKeyWord() {
        return searchContent;
    }
}
