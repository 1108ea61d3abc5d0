/*
 * Dagger module that supplies the view given to its constructor wherever UserInfoContract.View is
 * injected, including the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Provides;

@dagger.Module
public class UserInfoPresenterModule {
    private UserInfoContract.View view;

    public UserInfoPresenterModule(UserInfoContract.View mView) {
        view = mView;
    }

    @Provides
    public UserInfoContract.View provideUserInfoContractView() {
        return view;
    }
}
