/*
 * Feeds the company list view from the server only, page by page, using the view's keyword as the
 * filter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) :
        AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Pages by offset: a further page starts after the companies already shown.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is ignored. With 20 companies shown, a further page asks from offset 20, while a
        // refresh asks from 0.
        val offset = if (isLoadMore) mRootView.listDatas.size.toLong() else 0L
        // An empty keyword is sent as null, so no name filter applies; each page asks for
        // DEFAULT_PAGE_SIZE companies.
        addSubscription(mShopRepository.getExpressCompanies(null, mRootView.getKeyword().ifEmpty { null }, offset,
                TSListFragment.DEFAULT_PAGE_SIZE, null, null)
                .subscribe(object : BaseSubscribeForV2<MutableList<ExpressCompany>?>() {
                    override fun onSuccess(data: MutableList<ExpressCompany>?) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A refusal reaches the view as an error with no throwable.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /**
     * The companies are not stored: the list always comes from the server.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Nothing is written, since no cache exists to update.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressCompany>, isLoadMore: Boolean): Boolean = false
}
