/*
 * Fills the injected fields of a KownledgeListPresenter that already exists, in the order context,
 * setup hook, base dynamic repository, knowledge repository, search history DAO. Its two static
 * field setters are also called by KownledgeListPresenter_Factory, so an instance built there and
 * one filled here end in the same state. Each provider is asked once per injectMembers call.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_MembersInjector implements MembersInjector<KownledgeListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider;

  public KownledgeListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.mSearchHistoryBeanGreenDaoProvider = mSearchHistoryBeanGreenDaoProvider;
  }

  public static MembersInjector<KownledgeListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider) {
    return new KownledgeListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider, mSearchHistoryBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(KownledgeListPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Takes only the instance and no provided value, unlike the other steps.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    injectSearchHistoryBeanGreenDao(instance, mSearchHistoryBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeListPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Direct assignment means the presenter field must be visible within this package.
    instance.kownledgeRepository = kownledgeRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.mSearchHistoryBeanGreenDao")
  public static void injectSearchHistoryBeanGreenDao(KownledgeListPresenter instance,
      SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao) {
    // Same rule as above: the DAO field is written directly and cannot be private.
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDao;
  }
}
