/*
 * Hands the fragment given when the component is built to Dagger as the contract view that
 * MyCodePresenter's constructor takes.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCodePresenterModule {

    private final MyCodeContract.View mView;

    public MyCodePresenterModule(MyCodeContract.View view) {
        mView = view;
    }

    @Provides
    MyCodeContract.View provideMyCodeContractView() {
        return mView;
    }
}
