/*
 * Presenter for the goods-sending screen: it fetches the VIP advert, the VIP config and the goods
 * categories, and hands each result to the view. Each Rx subscription is passed to addSubscrebe.
 * Categories are also written to the local GreenDao table, so the stored list is replaced by the
 * latest fetch.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) :
    AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {


    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    override fun checkShowVipAdvert() {
        val subscribe = mShopRepository.getShowVipAdvert()
            .subscribe(object : BaseSubscribeForV2<ShowVipAdertBean?>() {
                override fun onSuccess(showVipAdertBean: ShowVipAdertBean?) {
                    // A null advert result leaves the view untouched.
                    if (showVipAdertBean != null) {
                        mRootView.showVipAdvert(showVipAdertBean)
                    }
                }
            })

        addSubscrebe(subscribe)
    }

    override fun checkVipConfig() {
        // vipConfigRepository is not declared here, so it comes from the base presenter.
        val subscribe = vipConfigRepository.vipConfig
            .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {

                override fun onSuccess(vipConfigbean: VipConfigBean) {
                    mRootView.getVipConfigSuccess(vipConfigbean)
                }

            })
        addSubscrebe(subscribe)
    }

    /**
     * The map step runs on the io scheduler. It clears the cached category table before saving the
     * fetched list, so no stale categories remain. Only after that does delivery switch to the
     * main thread. onSuccess repeats the clear-and-save on the main thread before updating the
     * view.
     */
    override fun getGoodsCategory() {
        val subscribe = mShopRepository
            .goodsCategories
            .observeOn(Schedulers.io())
            .map {
                mGoodsCategoriesBeanGreenDao.clearTable()
                mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>(){
                override fun onSuccess(data: List<GoodsCategoriesBean>) {
                    mGoodsCategoriesBeanGreenDao.clearTable()
                    mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                    mRootView.updateGoodsCategories(data)
                }
            })
        addSubscrebe(subscribe)
    }
}
