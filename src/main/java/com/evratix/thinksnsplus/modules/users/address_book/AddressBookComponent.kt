package com.evratix.thinksnsplus.modules.users.address_book

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Dagger component for the contacts fragment. It takes app-wide bindings from AppComponent and the
 * contract view from AddressBookPresenterModule to inject AddressBookFragment.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [AddressBookPresenterModule::class])
interface AddressBookComponent : InjectComponent<AddressBookFragment>
