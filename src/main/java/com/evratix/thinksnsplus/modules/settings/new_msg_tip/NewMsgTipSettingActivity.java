/*
 * Shows the tip settings fragment and injects its presenter through a component built from the app
 * component.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the new-message tip settings.
 */
public class NewMsgTipSettingActivity extends TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment> {

    @Override
    protected NewMsgTipSettingFragment getFragment() {
        return new NewMsgTipSettingFragment();
    }

    @Override
    protected void componentInject() {
        // The module wraps the hosted fragment as the view, so the injected presenter reports to
        // that fragment.
        DaggerNewMsgTipSettingComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new NewMsgTipSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
