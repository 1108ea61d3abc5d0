/*
 * Supplies DynamicCommentBeanGreenDaoImpl objects to Dagger. create wraps a Provider of the
 * Application, get() reads it and passes the Application to newInstance, and newInstance calls the
 * @Inject constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DynamicCommentBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  /**
   * The only state; nothing built is cached, so this factory never shares an instance.
   */
  private final Provider<Application> applicationProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static DynamicCommentBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, skipping the provider.
   */
  public static DynamicCommentBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicCommentBeanGreenDaoImpl(application);
  }
}
