/*
 * Fills the injectable members of an existing HomePresenter from three providers. injectMembers
 * writes the base-presenter context, runs the base setup step, then sets the dynamic repository
 * and finally the message repository. This is the same sequence the presenter factory uses after
 * construction. The static injectMessageRepository writes the one field that HomePresenter itself
 * declares, and that factory calls it too.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private final Provider<BaseMessageRepository> messageRepositoryProvider;

    public HomePresenter_MembersInjector(Provider<Application> mContextProvider,
                                         Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                         Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {

        contextProvider = mContextProvider;
        dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        messageRepositoryProvider = mBaseMessageRepositoryProvider;
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // The context goes in before injectSetup so setup can read it; the repositories arrive
        // only afterwards.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        HomePresenter_MembersInjector.injectMessageRepository(instance,
                messageRepositoryProvider.get());
    }

    /**
     * Returns the interface type; the providers are stored, not queried, until injectMembers runs.
     */
    public static MembersInjector<HomePresenter> create(Provider<Application> mContextProvider,
                                                        Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                        Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {
        return new HomePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider
                , mBaseMessageRepositoryProvider);
    }

    /**
     * Takes Object and casts it, so passing anything other than a HomePresenter throws
     * ClassCastException. The target field must stay visible to this package for the direct
     * assignment to compile.
     */
    @InjectedFieldSignature("com"
                                    + ".evratix.thinksnsplus.modules.home.HomePresenter"
                                    + ".mBaseMessageRepository")
    public static void injectMessageRepository(Object instance,
                                               BaseMessageRepository mBaseMessageRepository) {
        ((HomePresenter) instance).mBaseMessageRepository = mBaseMessageRepository;
    }
}
