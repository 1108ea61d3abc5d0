/*
 * Hosts the certification detail. The fragment takes no arguments, and the component injects the
 * presenter with that fragment as its view and everything else from the app component.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the signed-in user's certification detail.
 */
public class CertificationDetailActivity extends TSActivity<CertificationDetailPresenter, CertificationDetailFragment> {

    @Override
    protected CertificationDetailFragment getFragment() {
        return new CertificationDetailFragment();
    }

    @Override
    protected void componentInject() {
        DaggerCertificationDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new CertificationDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
