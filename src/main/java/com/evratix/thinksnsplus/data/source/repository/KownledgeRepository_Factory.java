package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for KownledgeRepository. The repository takes only the ServiceManager through its
 * constructor and has no injected fields, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class KownledgeRepository_Factory implements Factory<KownledgeRepository> {
  /**
   * The provider is called on every get(), and each call builds a new KownledgeRepository.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public KownledgeRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  /**
   * Stores the provider only; no repository is built until get() is called.
   */
  public static KownledgeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepository_Factory(serviceManagerProvider);
  }

  public static KownledgeRepository newInstance(ServiceManager serviceManager) {
    return new KownledgeRepository(serviceManager);
  }
}
