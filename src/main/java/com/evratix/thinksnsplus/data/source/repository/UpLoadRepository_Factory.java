package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UpLoadRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class UpLoadRepository_Factory implements Factory<UpLoadRepository> {
  /**
   * The provider is read on every get(), so whether repositories share a ServiceManager depends
   * only on how that provider is scoped.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public UpLoadRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public UpLoadRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static UpLoadRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new UpLoadRepository_Factory(serviceManagerProvider);
  }

  /**
   * Static so that generated components can build the repository directly, without creating a
   * factory object first.
   */
  public static UpLoadRepository newInstance(ServiceManager serviceManager) {
    return new UpLoadRepository(serviceManager);
  }
}
