/*
 * Builds a ChapterDetailPresenter from four providers: the view goes to the constructor, then the
 * Application context, the base dynamic repository and the knowledge repository are written into
 * the new object. Field injection follows the same order as
 * ChapterDetailPresenter_MembersInjector.injectMembers, so a presenter made here and one injected
 * there end up in the same state. DaggerChapterDetailComponent wraps this factory in DoubleCheck,
 * so get runs at most once per component instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  private final Provider<ChapterDetailContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public ChapterDetailPresenter_Factory(Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    // Each call pulls a fresh value from every provider; the factory caches nothing itself.
    ChapterDetailPresenter instance = newInstance(viewProvider.get());
    // mContext is set before injectSetup runs, so injected methods on the presenter can already
    // read the Application.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetup(instance);
    // The base dynamic repository and the knowledge repository are set only after injectSetup.
    // Injected methods must not depend on either of them.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The knowledge repository is set last, through the static helper of the presenter's own
    // members injector, which assigns the field directly.
    ChapterDetailPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static ChapterDetailPresenter_Factory create(
      Provider<ChapterDetailContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_Factory(viewProvider, contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Only the constructor runs here. A presenter made through newInstance alone has no context or
   * repositories until a members injector fills them.
   */
  public static ChapterDetailPresenter newInstance(ChapterDetailContract.View rootView) {
    return new ChapterDetailPresenter(rootView);
  }
}
