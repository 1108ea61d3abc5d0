package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 添加收货地址: hosts AddGoodsAddressFragment with the extras it was started with (an area
 * already chosen comes as "bundle_goods_address").
 */
class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    override fun getFragment(): AddGoodsAddressFragment {
        // The extras may be null when nothing was passed; the fragment then starts with an empty
        // address.
        return AddGoodsAddressFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerAddGoodsAddressPresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(AddGoodsAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The area picker's confirm comes back here, its screens closed, with the chosen place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Extras without the address key keep the current address, but the area text is still
        // redrawn.
        mContanierFragment.handleAreaResult(intent?.extras)
    }
}
