/*
 * Hands the view given at construction to ApplyFriendsPresenter through
 * provideFeedBackContractView.
 */
package com.evratix.thinksnsplus.modules.users.appy

import dagger.Module
import dagger.Provides

@Module
class ApplyFriendsModule(private val mView: ApplyFriendsContract.View) {

    @Provides
    fun provideFeedBackContractView(): ApplyFriendsContract.View = mView
}
