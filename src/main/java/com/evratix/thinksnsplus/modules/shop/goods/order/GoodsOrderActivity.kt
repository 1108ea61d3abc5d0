/*
 * Hosts the goods-ordering fragment and wires its presenter through Dagger. It passes the launch
 * extras, activity results and back presses on to that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @Describe 商品下单
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    override fun componentInject() {
        // mContanierFragment must already be set here, because it is cast to the contract view for
        // the presenter module.
        DaggerGoodsOrderComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment as GoodsOrderContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): GoodsOrderFragment {
        return GoodsOrderFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the fragment alone decides what a back press does, including
        // whether the screen closes.
        mContanierFragment.onBackPressed()
    }

    override fun onViewReady() {

    }


}
