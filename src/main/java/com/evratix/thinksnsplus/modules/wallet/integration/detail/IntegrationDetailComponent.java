package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the gold bill list with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationDetailPresenterModule.class)
public interface IntegrationDetailComponent extends InjectComponent<IntegrationDetailListFragment> {
}
