package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Pinning a dynamic or a comment to the top; opened through the starters of StickTopFragment.
 */
public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {

    @Override
    public void componentInject() {
        // The container fragment is handed to the module and becomes the presenter's view.
        DaggerStickTopComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .stickTopPresenterModule(new StickTopPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected StickTopFragment getFragment() {
        // The intent extras (TYPE, PARENT_ID, and CHILD_ID for a comment) become the fragment's
        // arguments, which the pin button reads.
        return StickTopFragment.newInstance(getIntent().getExtras());
    }
}
