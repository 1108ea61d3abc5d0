package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BillRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class BillRepository_Factory implements Factory<BillRepository> {
  /**
   * Read on every get(), so each repository takes the ServiceManager the provider hands out at
   * that moment.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public BillRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public BillRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  /**
   * Stores the provider only; nothing is built until get().
   */
  public static BillRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new BillRepository_Factory(serviceManagerProvider);
  }

  public static BillRepository newInstance(ServiceManager serviceManager) {
    return new BillRepository(serviceManager);
  }
}
