package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects the add-address screen's presenter; the view comes from the module.
 */
@FragmentScoped
@Component(modules = arrayOf(AddGoodsAddressPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface AddGoodsAddressPresenterComponent : InjectComponent<AddGoodsAddressActivity>
