/*
 * Produces TopDynamicBeanGreenDaoImpl for Dagger. get() fetches the Application from the Provider
 * stored by create() or the constructor, then hands it to newInstance, the static path to the
 * DAO's constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TopDynamicBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static TopDynamicBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Can be called without any provider, e.g. where an Application is already in hand.
   */
  public static TopDynamicBeanGreenDaoImpl newInstance(Application application) {
    return new TopDynamicBeanGreenDaoImpl(application);
  }
}
