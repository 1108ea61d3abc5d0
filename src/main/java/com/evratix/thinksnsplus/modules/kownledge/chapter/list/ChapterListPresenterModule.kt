/*
 * Gives Dagger the chapter list view passed in, which ChapterListPresenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(
        private val view: ChapterListContract.View
) {

    @Provides
    fun provideView(): ChapterListContract.View {
        return view
    }
}
