/*
 * Builds HomePresenter objects: the view goes in through the constructor, then the application
 * context, the dynamic repository and the message repository are set as members. Each get call
 * asks every provider anew and returns a new presenter, since no instance is kept. The member
 * steps match HomePresenter_MembersInjector.injectMembers, so both paths leave a presenter in the
 * same state.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<HomeContract.View> viewProvider;

    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private final Provider<BaseMessageRepository> messageRepositoryProvider;

    public HomePresenter_Factory(Provider<HomeContract.View> rootViewProvider,
                                 Provider<Application> mContextProvider,
                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                 Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {

        viewProvider = rootViewProvider;
        contextProvider = mContextProvider;
        dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        messageRepositoryProvider = mBaseMessageRepositoryProvider;
    }

    @Override
    public HomePresenter get() {
        // The view is the only constructor argument; the other three providers are read only after
        // construction.
        HomePresenter instance = newInstance(viewProvider.get());
        // Order matters: context first, then injectSetup, so anything injectSetup runs can
        // already see mContext.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        // The repositories are set after injectSetup, so setup code cannot use either repository
        // yet.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        HomePresenter_MembersInjector.injectMessageRepository(instance,
                messageRepositoryProvider.get());
        return instance;
    }

    /**
     * Only wraps the four providers; none of them is asked for a value until get runs.
     */
    public static HomePresenter_Factory create(Provider<HomeContract.View> rootViewProvider,
                                               Provider<Application> mContextProvider,
                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                               Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {
        return new HomePresenter_Factory(rootViewProvider, mContextProvider,
                mBaseDynamicRepositoryProvider, mBaseMessageRepositoryProvider);
    }

    /**
     * Creates the presenter without any member injection, which leaves the context and both
     * repositories unset.
     */
    public static HomePresenter newInstance(HomeContract.View rootView) {
        return new HomePresenter(rootView);
    }
}
