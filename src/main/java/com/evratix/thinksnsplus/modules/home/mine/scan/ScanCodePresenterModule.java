/*
 * Supplies the scanning view given when the component is built as the contract view that
 * ScanCodePresenter's constructor takes.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanCodePresenterModule {

    private final ScanCodeContract.View mView;

    public ScanCodePresenterModule(ScanCodeContract.View view) {
        mView = view;
    }

    @Provides
    ScanCodeContract.View provideScanCodeContractView() {
        return mView;
    }
}
