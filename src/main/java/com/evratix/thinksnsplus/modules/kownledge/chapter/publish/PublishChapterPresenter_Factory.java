/*
 * Builds a fully wired PublishChapterPresenter from four providers. The view is passed to the
 * constructor. The context, the base setup call, the base dynamic repository and the knowledge
 * repository are then applied to the new instance. Each call to get produces a new presenter and
 * pulls a fresh value from every provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PublishChapterPresenter_Factory implements Factory<PublishChapterPresenter> {
    private final Provider<PublishChapterContract.View> rootViewProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public PublishChapterPresenter_Factory(
            Provider<PublishChapterContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        this.rootViewProvider = rootViewProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
    }

    public static PublishChapterPresenter_Factory create(
            Provider<PublishChapterContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        return new PublishChapterPresenter_Factory(
                rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mKownledgeRepositoryProvider);
    }

    /**
     * Only constructs the presenter. Its context and both repositories stay unset until the
     * injection steps in get have run on it.
     */
    public static PublishChapterPresenter newPresenter(
            PublishChapterContract.View rootView) {
        return new PublishChapterPresenter(rootView);
    }

    @Override
    public PublishChapterPresenter get() {
        // Injection follows the class hierarchy: BasePresenter members first, then
        // AppBasePresenter, then this class's knowledge repository. injectSetup is called after
        // the context is set and before either repository is assigned.
        PublishChapterPresenter instance = newPresenter(rootViewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // Reuses the static setter from PublishChapterPresenter_MembersInjector, so the factory
        // and the members injector assign this field in the same way.
        PublishChapterPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        return instance;
    }
}
