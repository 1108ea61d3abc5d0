/*
 * Fragment-scoped Dagger component that draws on AppComponent and EditGoodsDetailPresenterModule
 * to inject EditGoodsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = [EditGoodsDetailPresenterModule::class], dependencies = [AppComponent::class])
interface EditGoodsDetailPresenterComponent : InjectComponent<EditGoodsDetailActivity>
