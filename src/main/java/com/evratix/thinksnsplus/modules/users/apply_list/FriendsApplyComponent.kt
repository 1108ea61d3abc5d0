/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with the view from
 * FriendsApplyPresenterModule to inject FriendsApplyFragment.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(FriendsApplyPresenterModule::class))
interface FriendsApplyComponent : InjectComponent<FriendsApplyFragment> {
}
