/*
 * Brand picker screen: start passes the current brand, or null, under KEY_BRAND. The fragment gets
 * the extras as its arguments, and the brand tapped there comes back as the result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

/**
 * 品牌列表: the tapped brand goes back as "bundle_edit_goods_brand_data".
 */
class GoodsBrandListActivity : TSActivity<GoodsBrandListPresenter, GoodsBrandListFragment>() {

    override fun getFragment(): GoodsBrandListFragment = GoodsBrandListFragment.newInstance(intent.extras)

    /**
     * Nothing is injected here; the fragment builds its own component in initView.
     */
    override fun componentInject() {
    }

    companion object {
        const val KEY_BRAND = "bundle_edit_goods_brand_data"

        fun start(activity: Activity, brand: BrandBean?, requestCode: Int) {
            val intent = Intent(activity, GoodsBrandListActivity::class.java)
            // The cast lets a null brand go in as a null Parcelable extra.
            intent.putExtra(KEY_BRAND, brand as Parcelable?)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
