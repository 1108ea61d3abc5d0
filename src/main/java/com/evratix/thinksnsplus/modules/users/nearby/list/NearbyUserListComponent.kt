/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with the view from
 * NearbyUserListModule and injects NearbyUserListFragment.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [NearbyUserListModule::class])
interface NearbyUserListComponent: InjectComponent<NearbyUserListFragment>
