package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects the address list's presenter into GoodsAddressListFragment.
 */
@FragmentScoped
@Component(modules = arrayOf(GoodsAddressListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface GoodsAddressListPresenterComponent : InjectComponent<GoodsAddressListFragment>
