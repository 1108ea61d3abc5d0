package com.evratix.thinksnsplus.modules.kownledge.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the presenter of one knowledge list page; repositories come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeListPresenterModule.class)
public interface KownledgeListPresenterComponent extends InjectComponent<KownledgeListFragment> {
}
