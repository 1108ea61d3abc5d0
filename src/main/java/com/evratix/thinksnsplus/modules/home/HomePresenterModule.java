/*
 * Supplies the HomeContract.View given to its constructor to the dependency graph, returning that
 * same instance each time.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {
    private final HomeContract.View view;

    public HomePresenterModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeContract.View provideView() {
        return view;
    }
}
