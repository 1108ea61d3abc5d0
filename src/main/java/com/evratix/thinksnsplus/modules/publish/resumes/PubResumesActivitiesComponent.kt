package com.evratix.thinksnsplus.modules.publish.resumes

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Dagger component, scoped with FragmentScoped and built on AppComponent, that injects
 * PubResumesActivitiesActivity with the view from PubResumesActivitiesPresenterModule.
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(PubResumesActivitiesPresenterModule::class)])
interface PubResumesActivitiesComponent : InjectComponent<PubResumesActivitiesActivity>
