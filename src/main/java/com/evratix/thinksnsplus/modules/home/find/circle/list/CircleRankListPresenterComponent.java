/*
 * Declares the fragment-scoped Dagger component that injects CircleRankListFragment, using
 * bindings from CircleRankListPresenterModule and the objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CircleRankListPresenterModule.class,dependencies = AppComponent.class)
public interface CircleRankListPresenterComponent extends InjectComponent<CircleRankListFragment> {
}
