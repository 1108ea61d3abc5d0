package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseDynamicRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class BaseDynamicRepository_Factory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public BaseDynamicRepository get() {
    // The provider is asked again on every call, so each repository gets whatever ServiceManager
    // the provider hands out at that moment.
    return newInstance(serviceManagerProvider.get());
  }

  public static BaseDynamicRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new BaseDynamicRepository_Factory(serviceManagerProvider);
  }

  /**
   * get() uses this as well. A caller that already holds a ServiceManager can build a repository
   * with it directly.
   */
  public static BaseDynamicRepository newInstance(ServiceManager serviceManager) {
    return new BaseDynamicRepository(serviceManager);
  }
}
