/*
 * Dagger component that injects the detail presenter into the activity, with the view from its
 * module and everything else from the app component.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ActivitiesDetailPresenterModule::class])
interface ActivitiesDetailComponent : InjectComponent<ActivitiesDetailActivity>
