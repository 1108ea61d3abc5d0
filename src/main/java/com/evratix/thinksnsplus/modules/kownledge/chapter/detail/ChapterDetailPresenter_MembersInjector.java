/*
 * Fills the injectable fields of a ChapterDetailPresenter that already exists, in this order: the
 * Application context from the base presenter, then the setup step, then the base dynamic
 * repository, and last the knowledge repository. ChapterDetailPresenter_Factory shares the static
 * injectKownledgeRepository, so both paths write that field the same way. Each of the three
 * providers is read once per injectMembers call.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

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
public final class ChapterDetailPresenter_MembersInjector implements MembersInjector<ChapterDetailPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterDetailPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<ChapterDetailPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * The view is not touched here; it reaches the presenter only through its constructor.
   */
  @Override
  public void injectMembers(ChapterDetailPresenter instance) {
    // The context comes first so methods run by injectSetup can use it.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // Both repositories are set after the setup step, so methods run during setup cannot rely on
    // this call having set them.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  /**
   * Assigns the field from another class, so the field must not be private. The annotation records
   * which field this helper fills.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(ChapterDetailPresenter instance,
      KownledgeRepository kownledgeRepository) {
    instance.kownledgeRepository = kownledgeRepository;
  }
}
