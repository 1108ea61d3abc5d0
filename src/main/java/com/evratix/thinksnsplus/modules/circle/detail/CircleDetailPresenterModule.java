/*
 * Holds the view that Dagger passes to the circle detail presenter's constructor. The activity
 * supplies it when it builds the component.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the circle detail presenter its view.
 */
@Module
public class CircleDetailPresenterModule {
    private final CircleDetailContract.View view;

    public CircleDetailPresenterModule(CircleDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public CircleDetailContract.View provideCircleDetailContractView() {
        return view;
    }
}
