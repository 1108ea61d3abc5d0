/*
 * A Dagger component that takes app-wide bindings from AppComponent and the container view from
 * its module to inject ActivitiesActivity.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesContainerPresenterModule::class])
interface ActivitiesContainerComponent : InjectComponent<ActivitiesActivity>
