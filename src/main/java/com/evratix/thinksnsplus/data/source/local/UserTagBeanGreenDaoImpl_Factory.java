package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserTagBeanGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  /**
   * Asked on every get(), so the DAO is built with the Application the provider gives at that
   * moment.
   */
  private final Provider<Application> contextProvider;

  public UserTagBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public UserTagBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserTagBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already has the Application can build the DAO without a provider.
   */
  public static UserTagBeanGreenDaoImpl newInstance(Application context) {
    return new UserTagBeanGreenDaoImpl(context);
  }
}
