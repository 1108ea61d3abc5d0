/*
 * Holds the topic detail fragment given when the component is built, and supplies it wherever the
 * topic contract view is injected.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicDetailContaerPresenterModule {

    private final QATopicDetailContanerContract.View mView;

    public QATopicDetailContaerPresenterModule(QATopicDetailContanerContract.View view) {
        mView = view;
    }

    @Provides
    QATopicDetailContanerContract.View provideContractView() {
        return mView;
    }
}
