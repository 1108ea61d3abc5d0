/*
 * Supplies the fragment passed in here as the AddressBookContract.View binding for
 * AddressBookComponent.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import dagger.Module
import dagger.Provides

@Module
class AddressBookPresenterModule(
        private val mView: AddressBookContract.View,
) {

    @Provides
    fun provideContractView(): AddressBookContract.View = mView
}
