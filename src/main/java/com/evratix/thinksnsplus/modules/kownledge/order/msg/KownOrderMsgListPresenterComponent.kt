/*
 * A fragment-scoped Dagger component that takes app-wide bindings from AppComponent and the view
 * from KownOrderMsgListPresenterModule, and injects KownOrderMsgListFragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(KownOrderMsgListPresenterModule::class))
interface KownOrderMsgListPresenterComponent : InjectComponent<KownOrderMsgListFragment>
