/*
 * Shows a LocationSearchFragment and injects its presenter through DaggerLocationSearchComponent,
 * with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the location search; the place picked goes back as a LocationBean under "DATA".
 */
public class LocationSearchActivity extends TSActivity<LocationSearchPresenter, LocationSearchFragment> {

    @Override
    protected LocationSearchFragment getFragment() {
        return new LocationSearchFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is handed to the module as the view. If it were null, building
        // the presenter would fail in the component's not-null check.
        DaggerLocationSearchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .locationSearchPresenterModule(new LocationSearchPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
