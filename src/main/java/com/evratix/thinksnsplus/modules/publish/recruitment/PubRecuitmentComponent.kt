package com.evratix.thinksnsplus.modules.publish.recruitment

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Dagger component, scoped with FragmentScoped and built on AppComponent, that injects
 * PubRecruitmentActivity using the view given by PubRecuitmentModule.
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(PubRecuitmentModule::class)])
interface PubRecuitmentComponent : InjectComponent<PubRecruitmentActivity>
