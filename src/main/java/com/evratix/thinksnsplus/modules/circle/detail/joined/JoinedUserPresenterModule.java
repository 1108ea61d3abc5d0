/*
 * Carries the fragment that acts as the joined-user view, so the component can pass it to
 * JoinedUserPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the joined-user presenter its view.
 */
@Module
public class JoinedUserPresenterModule {
    private final JoinedUserContract.View view;

    public JoinedUserPresenterModule(JoinedUserContract.View view) {
        this.view = view;
    }

    @Provides
    public JoinedUserContract.View provideJoinedUserContractView() {
        return view;
    }
}
