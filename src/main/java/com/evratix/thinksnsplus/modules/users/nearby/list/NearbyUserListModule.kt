/*
 * Dagger module that puts the given view into the graph, so NearbyUserListPresenter's constructor
 * can receive it.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import dagger.Module
import dagger.Provides

@Module
class NearbyUserListModule(mView: NearbyUserListContract.View) {
    private val view : NearbyUserListContract.View = mView
    @Provides
    fun provideView(): NearbyUserListContract.View = view
}
