package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ActivitiesRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  /**
   * A Provider, not a ServiceManager: the instance is fetched at each get(), not when the factory
   * is built.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public ActivitiesRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public ActivitiesRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static ActivitiesRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ActivitiesRepository_Factory(serviceManagerProvider);
  }

  /**
   * Builds the repository straight from a ServiceManager the caller already holds, without going
   * through the provider.
   */
  public static ActivitiesRepository newInstance(ServiceManager serviceManager) {
    return new ActivitiesRepository(serviceManager);
  }
}
