package com.evratix.thinksnsplus.modules.login;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the log-in screen's view to the Dagger graph.
 */
@Module
public class LoginPresenterModule {
    private final LoginContract.View mView;

    public LoginPresenterModule(LoginContract.View view) {
        mView = view;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        // Returns the view given at construction; a null one fails the component's check when the
        // presenter is built.
        return mView;
    }
}
