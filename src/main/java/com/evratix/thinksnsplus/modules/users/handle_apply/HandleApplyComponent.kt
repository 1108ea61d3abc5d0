/*
 * Dagger component that injects HandleApplyActivity, taking app-wide bindings from AppComponent
 * and the view from HandleApplyModule.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [HandleApplyModule::class])
interface HandleApplyComponent : InjectComponent<HandleApplyActivity>
