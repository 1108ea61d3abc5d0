/*
 * Fills the fields of a ChapterListPresenter created elsewhere, in a fixed order: context, setup,
 * base dynamic repository, knowledge repository. The view is not part of this step; it reaches the
 * presenter only through the constructor. injectKownledgeRepository is static, so
 * ChapterListPresenter_Factory can reuse it without an injector instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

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
public final class ChapterListPresenter_MembersInjector implements MembersInjector<ChapterListPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<ChapterListPresenter> create(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChapterListPresenter instance) {
    // The context must be written before the setup call so that any method run there can read it;
    // moving it lower would leave it unset during setup.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // Both repositories follow setup, so methods run during setup cannot count on this call having
    // set them.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(ChapterListPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // A plain write into the package-visible kownledgeRepository field; a null argument is stored
    // unchanged.
    instance.kownledgeRepository = kownledgeRepository;
  }
}
