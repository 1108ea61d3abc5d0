/*
 * Hosts the fragment that edits a goods item's restricted delivery areas, and passes its launch
 * extras straight through as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyAddressLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyAddressLimitFragment>() {


    /**
     * The fragment reads the bean from these extras under BUNDLE_GOODS_BEAN_DATA, so start must
     * have put it there.
     */
    override fun getFragment(): GoodsBuyAddressLimitFragment = GoodsBuyAddressLimitFragment.newInstance(intent.extras)

    override fun componentInject() {

    }

    companion object {
        const val BUNDLE_GOODS_BEAN_DATA = "bundle_goods_bean_data"

        /**
         * 打开当前界面
         */
        fun start(mContext: Activity, REQUEST_CODE: Int, sendGoodsBean: SendGoodsDataBean) {
            // The bean travels as a Parcelable, and the caller gets the edited bean back in
            // onActivityResult under the same REQUEST_CODE and key.
            val intent = Intent(mContext, GoodsBuyAddressLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GOODS_BEAN_DATA, sendGoodsBean)
            intent.putExtras(bundle)
            mContext.startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
