/*
 * Fragment-scoped Dagger component that takes bindings from ActivitiesPresenterModule and from
 * AppComponent, and injects them into ActivitiesListFragment.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(ActivitiesPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ActivitiesListComponent : InjectComponent<ActivitiesListFragment>
