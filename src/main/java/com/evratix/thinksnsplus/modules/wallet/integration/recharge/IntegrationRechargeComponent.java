package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the gold recharge screen with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = IntegrationRechargePresenterModule.class)
public interface IntegrationRechargeComponent extends InjectComponent<IntegrationRechargeActivity> {
}
