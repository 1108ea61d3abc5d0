/*
 * Adapts HomePresenterModule to a Factory for HomeContract.View: get, create and the static proxy
 * all end in the module's provideView call, and Dagger's precondition check rejects a null result.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomePresenterModule_ProvideMessageContractViewFactory implements Factory<HomeContract.View> {
    private final HomePresenterModule module;

    public HomePresenterModule_ProvideMessageContractViewFactory(HomePresenterModule module) {
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // Delegates on every call, so it returns whatever view the module holds now; a null view
        // throws NullPointerException here.
        return proxyProvideView(module);
    }

    public static HomePresenterModule_ProvideMessageContractViewFactory create(HomePresenterModule module) {
        return new HomePresenterModule_ProvideMessageContractViewFactory(module);
    }

    /**
     * Preconditions.checkNotNullFromProvides wraps the provided view, so the module's view must be set before this
     * factory is asked for it.
     */
    public static HomeContract.View proxyProvideView(HomePresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
