package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * 商品详情: hosts GoodsDetailContainerFragment with the goods it was started with.
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment>() {

    override fun getFragment(): GoodsDetailContainerFragment {
        return GoodsDetailContainerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The hosted fragment becomes the presenter's view.
        DaggerGoodsDetailConaterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(GoodsDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * Back goes to the fragment, which first takes a full-screen video back.
     */
    override fun onBackPressed() {
        // super is not called, so leaving is left to the fragment's own back handling.
        mContanierFragment.onBackPressed()
    }

    companion object {
        /**
         * Opens the detail of goodsBean; from a context that is no activity, as a new task.
         */
        fun start(context: Context, goodsBean: GoodsBean) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = Bundle()
            // BUNDLE_GOODS is the key the fragment reads in initView.
            bundle.putParcelable(GoodsDetailContainerFragment.BUNDLE_GOODS, goodsBean)
            intent.putExtras(bundle)
            // Android requires this flag when an activity is started from a context outside an
            // activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
