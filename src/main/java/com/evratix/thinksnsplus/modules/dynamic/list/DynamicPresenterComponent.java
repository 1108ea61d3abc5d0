package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the presenter of one dynamic list; the repositories come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicPresenterModule.class)
public interface DynamicPresenterComponent extends InjectComponent<DynamicFragment> {
}
