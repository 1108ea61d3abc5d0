package com.evratix.thinksnsplus.modules.users.address_book

import dagger.Module
import dagger.Provides

@Module
class AddressBookPresenterModule(
        private val mView: AddressBookContract.View,
) {

    @Provides
    fun provideView(): AddressBookContract.View = mView
}
