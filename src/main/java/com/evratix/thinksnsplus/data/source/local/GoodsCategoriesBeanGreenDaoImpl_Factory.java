/*
 * Builds GoodsCategoriesBeanGreenDaoImpl for Dagger. create() wraps a Provider of the Application,
 * and each get() asks that provider for the Application and passes it to newInstance, which calls
 * the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GoodsCategoriesBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  /**
   * Read only inside get(), so the Application is resolved when a DAO is asked for, not when the
   * factory is made.
   */
  private final Provider<Application> applicationProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static GoodsCategoriesBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static GoodsCategoriesBeanGreenDaoImpl newInstance(Application application) {
    return new GoodsCategoriesBeanGreenDaoImpl(application);
  }
}
