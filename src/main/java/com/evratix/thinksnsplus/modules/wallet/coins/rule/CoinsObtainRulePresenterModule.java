/*
 * Supplies the view passed to its constructor to the dependency graph as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinsObtainRulePresenterModule {
    public CoinsObtainRuleContract.View view;

    public CoinsObtainRulePresenterModule(CoinsObtainRuleContract.View view) {
        this.view = view;
    }

    @Provides
    public CoinsObtainRuleContract.View provideView() {
        return view;
    }

}
