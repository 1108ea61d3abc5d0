/*
 * Gives Dagger the view it was built with, bound as QARecieveAnswerListContract.View for
 * injection.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import dagger.Module
import dagger.Provides

@Module
class QARecieveAnswerListPresenterModule(private val view: QARecieveAnswerListContract.View) {

    @Provides
    fun provideListView(): QARecieveAnswerListContract.View = view
}
