/*
 * Gives Dagger the view it was built with, bound as QAListContract.View.
 */
package com.evratix.thinksnsplus.modules.qa.list

import dagger.Module
import dagger.Provides

@Module
class QAListPresenterModule(private val view: QAListContract.View) {

    @Provides
    fun provideListView(): QAListContract.View = view
}
