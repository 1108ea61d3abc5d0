/*
 * Shows the account completion layout under its title string. It adds no behaviour of its own to
 * TSFragment and is the contract view that the presenter module hands out.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The third-platform account completion screen, in its plainest form.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account_title);
    }
}
