package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.TSActivity

/**
 * 收货地址: hosts GoodsAddressListFragment with the extras it was started with; the fragment
 * injects its own presenter.
 */
class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {

    override fun getFragment(): GoodsAddressListFragment {
        // The extras, with any address already chosen, become the fragment's arguments.
        return GoodsAddressListFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }
}
