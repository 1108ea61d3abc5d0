/*
 * Gives Dagger the fragment passed to the constructor as the FriendsApplyContract.View that
 * FriendsApplyPresenter's constructor requires.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import dagger.Module
import dagger.Provides

@Module
class FriendsApplyPresenterModule(private val mView: FriendsApplyContract.View) {

    @Provides
    fun provideContractView(): FriendsApplyContract.View {
        return this.mView
    }
}
