/*
 * Feeds DynamicDetailBeanGreenDaoImpl into Dagger's graph. The path runs from create, which keeps
 * the Application provider, to get(), which reads the provider and calls newInstance, which runs
 * the @Inject constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DynamicDetailBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // Reads the provider on each call; whether the same Application comes back is up to that
    // provider.
    return newInstance(applicationProvider.get());
  }

  public static DynamicDetailBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DynamicDetailBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicDetailBeanGreenDaoImpl(application);
  }
}
