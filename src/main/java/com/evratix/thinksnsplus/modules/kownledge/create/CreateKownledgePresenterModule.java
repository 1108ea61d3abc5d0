/*
 * A Dagger module that returns the view given to its constructor wherever
 * CreateKownledgeContract.View is injected in its graph.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateKownledgePresenterModule {
    public CreateKownledgeContract.View view;
    public CreateKownledgePresenterModule(CreateKownledgeContract.View view) {
        this.view = view;
    }
    @Provides
    public CreateKownledgeContract.View provideView() {
        return view;
    }
}
