package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ShopRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public ShopRepository get() {
    // The provider is asked on each call, so the repository gets whatever ServiceManager the
    // provider's scope gives.
    return newInstance(serviceManagerProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepository_Factory(serviceManagerProvider);
  }

  /**
   * This is static, so a component can build the repository directly from a ServiceManager.
   */
  public static ShopRepository newInstance(ServiceManager serviceManager) {
    return new ShopRepository(serviceManager);
  }
}
