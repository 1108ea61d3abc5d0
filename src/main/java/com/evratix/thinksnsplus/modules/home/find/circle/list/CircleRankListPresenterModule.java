/*
 * Holds the fragment's view, captured once in the constructor, and hands it to Dagger so the
 * presenter can be built with it.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleRankListPresenterModule {
    private CircleRankListContract.View mView;
    public CircleRankListPresenterModule(CircleRankListContract.View view) {
        mView = view;
    }

    @Provides
    public CircleRankListContract.View provideContractView(){
        return mView;
    }


}
