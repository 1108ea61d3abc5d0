/*
 * Dagger component for the location search in fragment scope. App-wide objects come from
 * AppComponent and the view from LocationSearchPresenterModule; its inject method is declared by
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LocationSearchPresenterModule.class)
public interface LocationSearchComponent extends InjectComponent<LocationSearchActivity> {
}
