/*
 * Hosts the goods-selling fragment and builds its presenter through Dagger with the fragment as
 * the view. Activity results and back presses are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 发布商品: hosts SendGoodsFragment (a goods to edit comes as "bundle_edit_goods_bean_data").
 */
class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    /**
     * intent.extras becomes the fragment's arguments. It is null when start opened the screen, so
     * there is no goods to edit.
     */
    override fun getFragment(): SendGoodsFragment = SendGoodsFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerSendGoodsPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setSendGoodsPresenterModule(SendGoodsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is up to the fragment's onBackPressed.
        mContanierFragment.onBackPressed()
    }

    companion object {
        /**
         * Opens the screen with no extras, which gives a new goods rather than an edit.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SendGoodsActivity::class.java))
        }
    }
}
