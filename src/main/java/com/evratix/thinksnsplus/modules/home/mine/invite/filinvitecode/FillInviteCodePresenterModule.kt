/*
 * Hands the view given at construction to Dagger, so the presenter's constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import dagger.Module
import dagger.Provides

/**
 * @Description:填写邀请码
 */
@Module
class FillInviteCodePresenterModule(private val mView: FillInviteCodeContract.View) {

    @Provides
    fun provideContractView(): FillInviteCodeContract.View {
        return mView
    }
}
