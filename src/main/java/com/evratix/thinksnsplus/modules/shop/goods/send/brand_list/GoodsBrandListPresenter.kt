/*
 * Pages brands from the shop repository by offset and hands each page, or the error, to the list
 * view. There is no local cache: the cache step always answers with an empty list, and storing
 * does nothing but return true.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * Pages the mall's brands from the server.
 */
class GoodsBrandListPresenter @Inject constructor(rootView: GoodsBrandListContract.View) :
        AppBasePresenter<GoodsBrandListContract.View>(rootView), GoodsBrandListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Paging is by offset. A load-more after 20 shown brands asks from offset 20, while a
        // refresh asks from 0.
        val offset = if (isLoadMore) mRootView.listDatas.size else 0
        addSubscrebe(mShopRepository.getBrandList(offset = offset)
                .subscribe(object : BaseSubscribeForV2<List<BrandBean>?>() {
                    override fun onSuccess(data: List<BrandBean>?) {
                        // A null page becomes an empty list, so the view still finishes its load.
                        mRootView.onNetResponseSuccess(data ?: listOf(), isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The server's message shows first, then the view ends the load with no
                        // throwable.
                        mRootView.showSnackErrorMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: List<BrandBean>, isLoadMore: Boolean): Boolean = true
}
