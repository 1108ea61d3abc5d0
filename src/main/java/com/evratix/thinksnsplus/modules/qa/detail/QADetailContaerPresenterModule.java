package com.evratix.thinksnsplus.modules.qa.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the question detail page to Dagger as the presenter's view.
 */
@Module
public class QADetailContaerPresenterModule {

    private final QADetailContanerContract.View mView;

    public QADetailContaerPresenterModule(QADetailContanerContract.View view) {
        mView = view;
    }

    /**
     * The detail fragment is the view QADetailContanerPresenter is built on.
     */
    @Provides
    QADetailContanerContract.View provideContractView() {
        return mView;
    }
}
