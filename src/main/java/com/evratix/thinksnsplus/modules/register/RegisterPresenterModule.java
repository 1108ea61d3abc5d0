package com.evratix.thinksnsplus.modules.register;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the registration screen's view to the Dagger graph.
 */
@Module
public class RegisterPresenterModule {
    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    /**
     * The same view instance goes to every injection made from this module.
     */
    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }
}
