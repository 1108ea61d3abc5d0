/*
 * Builds a fully wired KownledgeListPresenter: it constructs the presenter with its view, sets the
 * application context, runs the setup hook, then assigns the base dynamic repository, the
 * knowledge repository and the search history DAO. Each get makes a new presenter and asks each of
 * the five providers once. Holding a single presenter comes from the DoubleCheck that the
 * component wraps around this factory, not from this class.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_Factory implements Factory<KownledgeListPresenter> {
  private final Provider<KownledgeListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

  public KownledgeListPresenter_Factory(Provider<KownledgeListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;
  }

  @Override
  public KownledgeListPresenter get() {
    // The view goes through the constructor, so it is in place before any field injection runs.
    KownledgeListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup runs right after the context is set and before the repositories are assigned, so
    // any setup it triggers can see mContext but not the repository or DAO fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    // mBaseDynamicRepository belongs to a parent presenter and is set through that parent's
    // injector; the remaining two fields are this presenter's own.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    KownledgeListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    KownledgeListPresenter_MembersInjector.injectSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested until get is called.
   */
  public static KownledgeListPresenter_Factory create(
      Provider<KownledgeListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
    return new KownledgeListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoProvider);
  }

  /**
   * Lets callers build the presenter from a view alone, with no fields injected.
   */
  public static KownledgeListPresenter newInstance(KownledgeListContract.View view) {
    return new KownledgeListPresenter(view);
  }
}
