/*
 * Dagger calls create with a Provider of the Application. Each get() pulls the Application from
 * that provider and hands it to newInstance, which runs the @Inject constructor of
 * CircleListBeanGreenDaoImpl. The factory keeps nothing but the provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CircleListBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public CircleListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only stores the provider; the Application is not asked for until get().
   */
  public static CircleListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static CircleListBeanGreenDaoImpl newInstance(Application application) {
    return new CircleListBeanGreenDaoImpl(application);
  }
}
