/*
 * Creates a ChapterListPresenter by passing the view to its constructor, then writing the
 * Application context, running setup, and setting the base dynamic repository and the knowledge
 * repository. The steps match ChapterListPresenter_MembersInjector.injectMembers, and the
 * knowledge repository is set through that injector's static helper, so the field is written in
 * one place. DaggerChapterListPresenterComponent wraps this factory in DoubleCheck, so get is
 * reached at most once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final Provider<ChapterListContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterListPresenter_Factory(Provider<ChapterListContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterListPresenter get() {
    // The view is fetched first. In the shown component the view provider throws on null, so no
    // presenter is built without a view.
    ChapterListPresenter instance = newInstance(viewProvider.get());
    // The context is set before injectSetup so injected methods can read it.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repositories are injected after injectSetup. Injected methods see them as null.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Repositories are taken from their providers on every get; the factory holds providers, not
    // values.
    ChapterListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterListPresenter_Factory create(Provider<ChapterListContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterListPresenter_Factory(viewProvider, contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Runs only the constructor. Fields stay unset until a members injector or get fills them.
   */
  public static ChapterListPresenter newInstance(ChapterListContract.View rootView) {
    return new ChapterListPresenter(rootView);
  }
}
