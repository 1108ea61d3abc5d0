/*
 * Hosts the shopping cart screen. start launches it with no extras, getFragment hands the intent's
 * extras (possibly null) to the fragment, and componentInject does no injection here.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent

import com.evratix.baseproject.base.TSActivity

class ShoppingCartActivity : TSActivity<ShoppingCartPresenter, ShoppingCartFragment>() {

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, ShoppingCartActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): ShoppingCartFragment {
        return ShoppingCartFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }

}
