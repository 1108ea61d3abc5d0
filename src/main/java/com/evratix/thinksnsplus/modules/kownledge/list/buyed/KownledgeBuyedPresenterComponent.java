package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the presenter of the bought-knowledge page; repositories come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeBuyedPresenterModule.class)
public interface KownledgeBuyedPresenterComponent extends InjectComponent<KownledgeBuyedFragment> {
}
