/*
 * Declares the fragment-scoped injector for CoinsFragment. Its dependency is AppComponent and its
 * module is MineCoinsPresenterModule, which supplies the view. The inject method comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCoinsPresenterModule.class)
public interface MineCoinsComponent extends InjectComponent<CoinsFragment>{
}
