/*
 * Holds the view passed in when the module is built and returns that same instance whenever the
 * presenter's view is requested.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Provides;

@dagger.Module
public class NewMsgTipSettingPresenterModule {
    private final NewMsgTipSettingContract.View view;

    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public NewMsgTipSettingContract.View provideView() {
        return view;
    }
}
