/*
 * Turns a Provider of the Application into CommentedBeanGreenDaoImpl objects. get() asks the
 * provider each time and passes the result to newInstance, which calls the @Inject constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommentedBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  /**
   * Queried on every get(), so no Application is kept here.
   */
  private final Provider<Application> applicationProvider;

  public CommentedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static CommentedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application already at hand, with no provider involved.
   */
  public static CommentedBeanGreenDaoImpl newInstance(Application application) {
    return new CommentedBeanGreenDaoImpl(application);
  }
}
