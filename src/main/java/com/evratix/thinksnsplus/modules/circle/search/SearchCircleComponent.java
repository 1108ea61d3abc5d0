/*
 * Dagger component that joins the app component with the circle search presenter module and
 * injects the circle search activity.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchCirclePresenterModule.class)
public interface SearchCircleComponent extends InjectComponent<SearchCircleActivity> {
}
