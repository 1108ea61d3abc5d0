package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the pin-to-top screen with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StickTopPresenterModule.class)
public interface StickTopComponent extends InjectComponent<StickTopActivity> {
}
