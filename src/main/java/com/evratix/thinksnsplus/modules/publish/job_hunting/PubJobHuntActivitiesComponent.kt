/*
 * A Dagger component with fragment scope that combines AppComponent's bindings with
 * PubJobHuntActivitiesPresenterModule to inject PublishJobHuntActivitiesActivity.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(PubJobHuntActivitiesPresenterModule::class)])
interface PubJobHuntActivitiesComponent : InjectComponent<PublishJobHuntActivitiesActivity>
