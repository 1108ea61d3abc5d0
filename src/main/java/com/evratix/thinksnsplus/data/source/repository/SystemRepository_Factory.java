package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SystemRepository. ServiceManager and the Application go through the
 * constructor and the two advert DAOs are written into fields, so get() builds the instance and
 * then sets them.
 */
@DaggerGenerated
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  /**
   * These providers are stored in constructor order, and create passes its arguments through in
   * that same order.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.realAdvertListBeanGreenDaoProvider = realAdvertListBeanGreenDaoProvider;
  }

  /**
   * The calls below repeat SystemRepository_MembersInjector.injectMembers in the same order.
   */
  @Override
  public SystemRepository get() {
    // The constructor uses neither DAO, so setting them afterwards is enough. The instance must
    // not be used before both setters have run.
    SystemRepository instance = newInstance(serviceManagerProvider.get(), applicationProvider.get());
    // Every provider is asked again on each get(), so each repository gets whatever DAOs the
    // providers' scopes give at that moment.
    SystemRepository_MembersInjector.setAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    SystemRepository_MembersInjector.setRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static SystemRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider) {
    return new SystemRepository_Factory(serviceManagerProvider, applicationProvider, allAdvertListBeanGreenDaoProvider, realAdvertListBeanGreenDaoProvider);
  }

  /**
   * The constructor call alone: the advert DAO fields are still unset on what this returns.
   */
  public static SystemRepository newInstance(ServiceManager serviceManager, Application application) {
    // Anyone calling this directly must still set both DAOs, through the setters in
    // SystemRepository_MembersInjector.
    return new SystemRepository(serviceManager, application);
  }
}
