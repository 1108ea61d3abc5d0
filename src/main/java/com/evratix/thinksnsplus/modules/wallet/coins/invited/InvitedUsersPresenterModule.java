/*
 * Supplies the invited-users view passed to the constructor as the contract view for injection.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitedUsersPresenterModule {
    public InvitedUsersContract.View view;

    public InvitedUsersPresenterModule(InvitedUsersContract.View view) {
        this.view = view;
    }

    @Provides
    public InvitedUsersContract.View provideView() {
        return view;
    }
}
