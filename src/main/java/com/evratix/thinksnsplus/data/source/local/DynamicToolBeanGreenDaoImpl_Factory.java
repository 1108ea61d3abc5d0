/*
 * Builds DynamicToolBeanGreenDaoImpl for Dagger from a Provider of the Application. create keeps
 * the provider, and get() asks it for the Application and forwards to newInstance, where the
 * @Inject constructor is called.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DynamicToolBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built or read here.
   */
  public static DynamicToolBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * For callers that already hold the Application.
   */
  public static DynamicToolBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicToolBeanGreenDaoImpl(application);
  }
}
