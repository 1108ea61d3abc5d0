package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects the activity address screen's presenter; the view comes from the module.
 */
@FragmentScoped
@Component(modules = arrayOf(ChooseActivitiesAddressPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ChooseActivitiesAddressComponent : InjectComponent<ChooseActivitiesAddressActivity>
