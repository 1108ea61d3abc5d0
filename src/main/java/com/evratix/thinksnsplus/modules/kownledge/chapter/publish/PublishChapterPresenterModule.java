/*
 * Keeps the view passed in at construction and supplies it to Dagger as the
 * PublishChapterContract.View that the presenter needs.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishChapterPresenterModule {

    public PublishChapterContract.View view;

    public PublishChapterPresenterModule(PublishChapterContract.View view) {
        this.view = view;
    }

    @Provides
    public PublishChapterContract.View provideFeedBackContractView() {
        return view;
    }
}
