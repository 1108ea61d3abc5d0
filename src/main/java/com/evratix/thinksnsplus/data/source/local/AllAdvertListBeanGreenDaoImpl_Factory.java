package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AllAdvertListBeanGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  /**
   * The Application is fetched from the provider on each get(), not when the factory is built.
   */
  private final Provider<Application> contextProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Builds a new DAO on every call.
    return newInstance(contextProvider.get());
  }

  public static AllAdvertListBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider.
   */
  public static AllAdvertListBeanGreenDaoImpl newInstance(Application context) {
    return new AllAdvertListBeanGreenDaoImpl(context);
  }
}
