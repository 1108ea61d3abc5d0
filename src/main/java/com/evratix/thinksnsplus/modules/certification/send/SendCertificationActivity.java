/*
 * Hosts the certification sending screen. The intent's extras become the fragment's arguments, so
 * the kind under BUNDLE_TYPE reaches it, and the component injects the presenter with that
 * fragment as its view.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the certification sending screen; the extra {@link SendCertificationFragment#BUNDLE_TYPE}
 * names the kind ("user" personal, "org" company).
 */
public class SendCertificationActivity extends TSActivity<SendCertificationPresenter, SendCertificationFragment> {

    @Override
    protected SendCertificationFragment getFragment() {
        SendCertificationFragment fragment = new SendCertificationFragment();
        // Without extras the fragment gets null arguments and sends a personal certification.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerSendCertificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendCertificationPresenterModule(new SendCertificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
