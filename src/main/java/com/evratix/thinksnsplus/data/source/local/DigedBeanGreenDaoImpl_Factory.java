/*
 * Links Dagger's graph to DigedBeanGreenDaoImpl. create wraps the Application provider, and each
 * get() reads that provider and goes through newInstance to the @Inject constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DigedBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DigedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // The provider is asked here, not in the constructor or in create, so the Application is
    // resolved only when an instance is wanted.
    return newInstance(applicationProvider.get());
  }

  public static DigedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DigedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DigedBeanGreenDaoImpl newInstance(Application application) {
    return new DigedBeanGreenDaoImpl(application);
  }
}
