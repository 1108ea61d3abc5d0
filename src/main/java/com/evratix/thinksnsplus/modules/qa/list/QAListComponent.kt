/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with
 * QAListPresenterModule to inject QAListFragment.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ (QAListPresenterModule::class) ])
interface QAListComponent : InjectComponent<QAListFragment>
