package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects the create-activity screen's presenter; the view comes from the module.
 */
@Component(modules = [CreateActivitiesPresenterModule::class], dependencies = [AppComponent::class])
interface CreateActivitiesComponent : InjectComponent<CreateActivitiesActivity>
