/*
 * Hosts the my-score fragment and injects MineIntegrationPresenter with that fragment as its view,
 * so the two are wired before the fragment uses the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * My score.
 */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineIntegrationFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment must already hold the fragment from getFragment, because the module
        // passes it on as the view.
        DaggerMineIntegrationComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected MineIntegrationFragment getFragment() {
        return MineIntegrationFragment.newInstance(getIntent().getExtras());
    }
}
