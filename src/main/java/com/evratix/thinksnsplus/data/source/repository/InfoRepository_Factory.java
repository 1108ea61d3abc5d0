package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InfoRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class InfoRepository_Factory implements Factory<InfoRepository> {
  /**
   * The provider is called on every get().
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public InfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public InfoRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  /**
   * Stores the provider only; no repository is built until get() is called.
   */
  public static InfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new InfoRepository_Factory(serviceManagerProvider);
  }

  public static InfoRepository newInstance(ServiceManager serviceManager) {
    return new InfoRepository(serviceManager);
  }
}
