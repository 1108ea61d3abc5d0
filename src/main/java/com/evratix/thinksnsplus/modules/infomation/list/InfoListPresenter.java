/*
 * Pages an information list from InfoRepository by offset and reports each page to the list view.
 * Nothing is cached or stored, so every load goes to the server.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the pages of an information list by offset: a category's articles, or those whose title
 * holds the searched text.
 */
@FragmentScoped
public class InfoListPresenter extends AppBasePresenter<InfoListContract.View> implements InfoListContract.Presenter {

    @Inject
    InfoRepository mInfoRepository;

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public InfoListPresenter(InfoListContract.View rootInfoListView) {
        super(rootInfoListView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String keyword = mRootView.getKeyWord();
        // A non-empty keyword makes the request a search: the keyword is sent and the category is
        // left out. Otherwise only the category is sent.
        boolean search = !TextUtils.isEmpty(keyword);
        // The offset is the number of rows already shown when loading more, and 0 on refresh; with
        // 20 rows loaded, the next page starts at 20. maxId is not used.
        addSubscrebe(mInfoRepository.getInfos(null, null, search ? null : mRootView.getInfoType(), search ? keyword : null,
                null, isLoadMore ? mRootView.getListDatas().size() : 0, TSListFragment.DEFAULT_PAGE_SIZE,
                null, null, null, null, null, null)
                .subscribe(new BaseSubscribeForV2<List<InfoBean>>() {
                    @Override
                    protected void onSuccess(List<InfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure carries no throwable, so the view gets null here;
                        // an exception is passed on as it is below.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Nothing is kept locally: the view gets no cached page and goes to the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<InfoBean> data, boolean isLoadMore) {
        // Returns false: pages are never written locally.
        return false;
    }
}
