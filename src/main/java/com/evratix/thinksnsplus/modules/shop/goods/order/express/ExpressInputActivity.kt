/*
 * Opens the shipment entry screen with an order, a shipment or both in its extras, and wires its
 * presenter by hand. componentInject creates the presenter around the container fragment and then
 * fills its injected members; the fragment reads the same extras as its arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Provider

/**
 * Enters a shipment of an order (started with the order) or changes one (started with the
 * shipment).
 */
class ExpressInputActivity : TSActivity<ExpressInputPresenter, ExpressInputFragment>() {

    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        mPresenter = ExpressInputPresenter(mContanierFragment)
        // Each provider builds a new object on request; both repositories are built over the app
        // component's service manager.
        ExpressInputPresenter_MembersInjector.create(Provider { appComponent.Application() },
                Provider { BaseDynamicRepository(appComponent.serviceManager()) },
                Provider { ShopRepository(appComponent.serviceManager()) })
                .injectMembers(mPresenter)
    }

    override fun getFragment(): ExpressInputFragment {
        return ExpressInputFragment.newInstance(intent.extras)
    }

    companion object {
        /**
         * Either bean may be null, and a null one reads back as null in the fragment.
         */
        fun start(context: Context, expressInfoBean: ExpressInfoBean?, goodsOrderBean: GoodsOrderBean?) {
            val bundle = Bundle()
            bundle.putParcelable(ExpressInputFragment.BUNDLE_EXPRESS_INFO, expressInfoBean)
            bundle.putParcelable(ExpressInputFragment.BUNDLE_GOODS_ORDER, goodsOrderBean)
            context.startActivity(Intent(context, ExpressInputActivity::class.java).putExtras(bundle))
        }
    }
}
