package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the gold withdrawal screen with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationWithdrawalsPresenterModule.class)
public interface IntegrationWithdrawalsComponent extends InjectComponent<IntegrationWithdrawalsActivity> {
}
