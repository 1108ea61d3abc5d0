/*
 * Dagger component that builds InfoListPresenter with the list fragment as its view and injects
 * that fragment, taking shared bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InfoListPresenterModule.class)
public interface InfoListComponent extends InjectComponent<InfoListFragment> {
}
