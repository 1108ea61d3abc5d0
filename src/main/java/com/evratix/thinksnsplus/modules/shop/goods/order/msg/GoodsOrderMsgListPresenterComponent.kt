/*
 * Dagger component scoped per fragment that injects GoodsOrderMsgListFragment, using app-wide
 * bindings from AppComponent and the view supplied by GoodsOrderMsgListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(GoodsOrderMsgListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
internal interface GoodsOrderMsgListPresenterComponent : InjectComponent<GoodsOrderMsgListFragment> {
}
