/*
 * Dagger module that holds the search view given at construction and provides it wherever
 * SearchCircleContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCirclePresenterModule {

    public SearchCircleContract.View view;
    public SearchCirclePresenterModule(SearchCircleContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchCircleContract.View provideView() {
        return view;
    }

}
