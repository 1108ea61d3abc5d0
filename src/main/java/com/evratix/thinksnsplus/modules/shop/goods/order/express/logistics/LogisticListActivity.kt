/*
 * Opens the logistics screen for one shipment of a goods order. start packs the express info and
 * the order into the intent extras under the fragment's keys, and getFragment passes those extras
 * unchanged to the fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    override fun componentInject() {
    }


    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Context, expressInfoBean: ExpressInfoBean, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            val bundle = Bundle()
            // Both beans are stored as parcelables under the fragment's own constants, so its
            // onCreate reads them back with the same keys.
            bundle.putParcelable(LogisticListFragment.EXPRESS_INFO_KEY, expressInfoBean)
            bundle.putParcelable(LogisticListFragment.GOODS_ORDER_KEY, goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
