/*
 * Hosts the shopping cart order confirmation screen. start packs the chosen cart items, and an
 * optional delivery address, into the launching intent's extras, and getFragment passes those same
 * extras to ShoppingCartOrderFragment. componentInject builds the Dagger component with a
 * presenter module that wraps the container fragment as the contract view. Activity results and
 * back presses go straight to that fragment, which owns the screen's behaviour.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import java.util.ArrayList

/**
 * 购物车确认订单
 */
class ShoppingCartOrderActivity : TSActivity<ShoppingCartOrderPresenter, ShoppingCartOrderFragment>() {

    companion object {
        /**
         * The item list is always stored under "shopping_cart_data". The address defaults to null,
         * so callers that have no address can leave it out.
         */
        fun start(context: Context, shoppingCartDatas: ArrayList<ShoppingCartOrderBean>, address: GoodsAddressBean? = null) {
            val intent = Intent(context, ShoppingCartOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("shopping_cart_data", shoppingCartDatas)
            // The "address_data" key is written only for a non-null address, so the fragment must
            // cope with the key being absent.
            address?.let {
                bundle.putParcelable("address_data", it)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // The cast needs mContanierFragment to already be the fragment from getFragment, because
        // it implements ShoppingCartOrderContract.View and the presenter talks to it.
        DaggerShoppingCartOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shoppingCartOrderPresenterModule(ShoppingCartOrderPresenterModule(mContanierFragment as ShoppingCartOrderContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): ShoppingCartOrderFragment {
        return ShoppingCartOrderFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so results arriving at the activity also reach the fragment's own handling.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is decided only by the
        // fragment's handler.
        mContanierFragment.onBackPressed()
    }

    fun doNothing() {

    }
}
