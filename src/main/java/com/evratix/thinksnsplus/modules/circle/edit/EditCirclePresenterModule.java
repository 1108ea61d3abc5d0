/*
 * Dagger module that keeps the view passed to its constructor and provides it wherever the
 * edit-circle presenter needs its view.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the edit-circle presenter its view.
 */
@Module
public class EditCirclePresenterModule {
    private final EditCircleContract.View view;

    public EditCirclePresenterModule(EditCircleContract.View view) {
        this.view = view;
    }

    @Provides
    public EditCircleContract.View provideEditCircleContractView() {
        return view;
    }
}
