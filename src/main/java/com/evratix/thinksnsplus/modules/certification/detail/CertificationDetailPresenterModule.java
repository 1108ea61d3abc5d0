/*
 * Dagger module that keeps the certification detail screen's view and provides it to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationDetailPresenterModule {
    private final CertificationDetailContract.View mView;

    public CertificationDetailPresenterModule(CertificationDetailContract.View view) {
        mView = view;
    }

    @Provides
    CertificationDetailContract.View provideCertificationDetailContractView() {
        return mView;
    }
}
