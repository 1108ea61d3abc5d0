/*
 * Provides the chapter detail view handed to its constructor to Dagger, so that anything injected
 * for that screen can receive it.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule(
        private val view: ChapterDetailContract.View
) {

    @Provides
    fun provideView(): ChapterDetailContract.View {
        return view
    }
}
