/*
 * Hands HotExcluedIdGreenDaoImpl to Dagger. create() stores the Provider, and get() takes the
 * Application from it and forwards it to newInstance, which calls the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HotExcluedIdGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public HotExcluedIdGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static HotExcluedIdGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Static and free of any provider, so a caller that already holds an Application can build the
   * DAO directly.
   */
  public static HotExcluedIdGreenDaoImpl newInstance(Application application) {
    return new HotExcluedIdGreenDaoImpl(application);
  }
}
