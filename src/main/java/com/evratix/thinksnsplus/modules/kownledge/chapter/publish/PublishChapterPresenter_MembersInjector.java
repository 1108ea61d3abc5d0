/*
 * Fills the injectable fields of a PublishChapterPresenter that already exists, unlike the
 * factory, which also constructs it. injectMembers runs the same order as the factory: context,
 * setup, base dynamic repository, then knowledge repository. The static injectKownledgeRepository
 * is also called by PublishChapterPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PublishChapterPresenter_MembersInjector implements MembersInjector<PublishChapterPresenter> {
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public PublishChapterPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
    }

    public static MembersInjector<PublishChapterPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<KownledgeRepository> mKownledgeRepositoryProvider
    ) {
        return new PublishChapterPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mKownledgeRepositoryProvider);
    }

    @Override
    public void injectMembers(PublishChapterPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // The view is not supplied here. It comes only through the constructor, so the instance
        // must already hold its view before this runs.
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    }

    /**
     * The annotation records the full path of the field that this setter targets.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterPresenter.mKownledgeRepository")
    public static void injectKownledgeRepository(PublishChapterPresenter instance, KownledgeRepository mKownledgeRepository
    ) {
        // Assigns the field directly with no null check, so a null repository is stored as is.
        instance.mKownledgeRepository = mKownledgeRepository;
    }
}
