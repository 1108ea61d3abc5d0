/*
 * Dagger component of the friend-request screen: AppComponent supplies app-wide objects, and
 * ApplyFriendsModule supplies the activity as the view.
 */
package com.evratix.thinksnsplus.modules.users.appy

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ApplyFriendsModule::class])
interface ApplyFriendsComponent : InjectComponent<ApplyFriendsActivity>
