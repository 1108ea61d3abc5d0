/*
 * Dagger component that joins the app component with the circle list presenter module and injects
 * the circle list activity.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleListPresenterModule.class)
public interface CircleListComponent extends InjectComponent<CircleListActivity> {
}
