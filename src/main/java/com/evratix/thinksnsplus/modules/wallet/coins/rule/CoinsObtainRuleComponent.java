package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that depends on the application component for shared bindings and uses
 * the module for the view. It injects both the activity and the fragment.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CoinsObtainRulePresenterModule.class)
public interface CoinsObtainRuleComponent extends InjectComponent<CoinsObtainRuleActivity> {
    void inject( CoinsObtainRuleFragment fragment);
}
