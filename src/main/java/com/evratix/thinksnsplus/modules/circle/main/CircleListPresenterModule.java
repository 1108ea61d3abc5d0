/*
 * Dagger module that keeps the view passed to its constructor and provides it wherever the circle
 * list presenter needs its view.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the circle list presenter its view.
 */
@Module
public class CircleListPresenterModule {
    private final CircleListContract.View view;

    public CircleListPresenterModule(CircleListContract.View view) {
        this.view = view;
    }

    @Provides
    public CircleListContract.View provideCircleListContractView() {
        return view;
    }
}
