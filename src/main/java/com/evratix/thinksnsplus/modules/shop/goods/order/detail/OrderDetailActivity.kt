/*
 * Hosts the order-detail fragment, injects its presenter through Dagger and hands the launch
 * extras to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {

    override fun componentInject() {
        // The fragment is cast to the contract view, so it must exist before injection runs.
        DaggerOrderDetailPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .orderDetailPresenterModule(OrderDetailPresenterModule(mContanierFragment as OrderDetailContract.View))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * Puts the order as a Parcelable under bundle_data_order and the sale-order flag under
         * bundle_is_sale_order. getFragment passes these extras to
         * OrderDetailFragment.newInstance, so these keys must stay in step with what that method
         * reads.
         */
        fun start(context: Context, goodsOrderBean: GoodsOrderBean, isSaleOrder: Boolean) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_data_order", goodsOrderBean)
            bundle.putBoolean("bundle_is_sale_order", isSaleOrder)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): OrderDetailFragment {
        return OrderDetailFragment.newInstance(intent.extras)
    }

    override fun onViewReady() {

    }


}
