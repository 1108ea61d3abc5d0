/*
 * Produces FeedTypeGreenDaoImpl for Dagger. get() reads the Application from the provider given to
 * create and passes it to newInstance, which invokes the @Inject constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedTypeGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  /**
   * Kept for the factory's lifetime and read anew on every get().
   */
  private final Provider<Application> applicationProvider;

  public FeedTypeGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static FeedTypeGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new FeedTypeGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Static, so code holding an Application can build the table without a factory.
   */
  public static FeedTypeGreenDaoImpl newInstance(Application application) {
    return new FeedTypeGreenDaoImpl(application);
  }
}
