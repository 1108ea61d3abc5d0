/*
 * Dagger module that hands the activity, as contract view, to the presenter.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply

import dagger.Module
import dagger.Provides

@Module
class HandleApplyModule(private val mView: HandleApplyContract.View) {

    @Provides
    fun provideView(): HandleApplyContract.View = mView
}
