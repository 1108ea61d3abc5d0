package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationRepository. The repository takes only the ServiceManager through
 * its constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * This keeps the provider rather than a ServiceManager, so each get() asks the provider again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public NotificationRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public NotificationRepository get() {
    // Whether repositories share one ServiceManager depends on the provider's scope, not on this
    // factory.
    return newInstance(serviceManagerProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new NotificationRepository_Factory(serviceManagerProvider);
  }

  /**
   * This is static, so a component can build the repository directly from a ServiceManager without
   * a factory instance.
   */
  public static NotificationRepository newInstance(ServiceManager serviceManager) {
    return new NotificationRepository(serviceManager);
  }
}
