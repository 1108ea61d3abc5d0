package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * The gold bills; opened with the score config under "config". The list injects its own
 * presenter.
 */
public class IntegrationDetailActivity extends TSActivity<IntegrationDetailPresenter, IntegrationDetailListFragment> {

    /**
     * Empty because the list fragment injects itself in reloadData.
     */
    @Override
    public void componentInject() {
    }

    @Override
    protected IntegrationDetailListFragment getFragment() {
        IntegrationDetailListFragment fragment = new IntegrationDetailListFragment();
        // The launch extras, including "config", become the list's arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
