/*
 * Dagger module that hands the fragment's view to the presenter constructor, always returning the
 * instance given when the module was built.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.Provides;

@dagger.Module
public class SendCertificationPresenterModule {
    private SendCertificationContract.View view;

    public SendCertificationPresenterModule(SendCertificationContract.View mView){
        view=mView;
    }

    @Provides
    public SendCertificationContract.View provideSendCertificationContractView(){
        return view;
    }
}
