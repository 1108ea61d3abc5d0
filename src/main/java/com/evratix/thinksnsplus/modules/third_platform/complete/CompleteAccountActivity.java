/*
 * Hosts CompleteAccountFragment and builds its presenter through this screen's Dagger component,
 * with the fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the third-platform account completion.
 */
public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    @Override
    protected CompleteAccountFragment getFragment() {
        CompleteAccountFragment fragment = new CompleteAccountFragment();
        // All of the intent's extras become the fragment's arguments, so whatever the launcher put
        // in the intent reaches the fragment.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The presenter module is given mContanierFragment, so that field must already hold the
        // fragment when this runs.
        DaggerCompleteAccountComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .completeAccountPresenterModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
