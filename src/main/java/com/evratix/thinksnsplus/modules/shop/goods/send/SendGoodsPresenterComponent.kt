/*
 * Dagger component at fragment scope for the goods-sending screen. It builds from AppComponent and
 * SendGoodsPresenterModule and injects SendGoodsActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [SendGoodsPresenterModule::class])
interface SendGoodsPresenterComponent : InjectComponent<SendGoodsActivity>
