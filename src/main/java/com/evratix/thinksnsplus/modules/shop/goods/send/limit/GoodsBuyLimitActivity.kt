/*
 * Hosts GoodsBuyLimitFragment, which edits the purchase limits of a goods item, and gives it the
 * launch extras as its arguments. start puts an int and the Parcelable goods bean into those
 * extras and starts this screen for a result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyLimitFragment>() {

    override fun getFragment(): GoodsBuyLimitFragment {
        return GoodsBuyLimitFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }

    companion object {
        const val LIMIT_TYPE_KEY = "bundle_limit_type"
        const val GOODS_BEAN_DATA_KEY = "bundle_goods_bean_data"
        const val REQUEST_CODE: Int =  1010
        /**
         * The resultCode argument is stored under LIMIT_TYPE_KEY and is also used as the request
         * code, so the caller's onActivityResult gets that same number back.
         */
        fun start(activity: Activity, resultCode : Int, data : SendGoodsDataBean) {
            val intent = Intent(activity,GoodsBuyLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(LIMIT_TYPE_KEY,resultCode)
            bundle.putParcelable(GOODS_BEAN_DATA_KEY,data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent,resultCode)
        }
    }
}
