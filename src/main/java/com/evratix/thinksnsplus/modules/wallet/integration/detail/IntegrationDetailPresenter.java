/*
 * Fetches pages of gold bills through BillRepository and feeds them back to the list view. The
 * list calls requestNetData, or requestCacheData, which forwards to it. Each answer reaches the
 * view as success or error together with the isLoadMore flag, so the list knows whether to replace
 * or append. Nothing is written locally.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's gold bills from the server, of the kind the view lists.
 */
public class IntegrationDetailPresenter extends AppBasePresenter<IntegrationDetailContract.View>
        implements IntegrationDetailContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is unset inside the constructor
     * and may only be used from requests.
     */
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh sends no max id, so the server starts from the newest bill. A load-more sends
        // the last id the list holds, along with the page size and the view's bill type.
        addSubscribe(mBillRepository.getIntegrationOrders(TSListFragment.DEFAULT_PAGE_SIZE,
                isLoadMore ? maxId : null, mRootView.getBillType())
                .subscribe(new BaseSubscribeForV2<List<IntegrationDetailBean>>() {
                    @Override
                    protected void onSuccess(List<IntegrationDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server refusal shows its message, then reports the error to the list
                        // without a throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Bills are not kept locally: the list always comes from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<IntegrationDetailBean> data, boolean isLoadMore) {
        return false;
    }
}
