/*
 * Writes the two advert DAOs into a SystemRepository that already exists. injectMembers reads both
 * providers and passes what they give to the two static setters, which
 * SystemRepository_Factory.get also calls right after it constructs a repository. The setters
 * assign the package-private fields directly, and this works because this class sits in
 * SystemRepository's package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets SystemRepository's injected advert DAO fields on an instance that already exists.
 */
@DaggerGenerated
public final class SystemRepository_MembersInjector implements MembersInjector<SystemRepository> {
  /**
   * Kept unresolved: a DAO is taken from its provider only when injectMembers runs, once per call.
   */
  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<SystemRepository> create(
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    return new SystemRepository_MembersInjector(allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(SystemRepository instance) {
    // The all-advert DAO is set before the real-advert DAO, in the same order that
    // SystemRepository_Factory.get uses.
    setAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    setRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Static, so the factory can set the field without building an injector. It does not check the
   * value for null, and a second call simply replaces the DAO.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mAllAdvertListBeanGreenDao")
  public static void setAllAdvertListBeanGreenDao(SystemRepository instance,
      AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = allAdvertListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.SystemRepository.mRealAdvertListBeanGreenDao")
  public static void setRealAdvertListBeanGreenDao(SystemRepository instance,
      RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDao) {
    instance.mRealAdvertListBeanGreenDao = realAdvertListBeanGreenDao;
  }
}
