package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserCertificationInfoGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class UserCertificationInfoGreenDaoImpl_Factory implements Factory<UserCertificationInfoGreenDaoImpl> {
  /**
   * Read on every get(), so each DAO is built with whatever Application the provider hands out at
   * that moment.
   */
  private final Provider<Application> contextProvider;

  public UserCertificationInfoGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public UserCertificationInfoGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserCertificationInfoGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new UserCertificationInfoGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds the Application can build the DAO without going through a
   * provider.
   */
  public static UserCertificationInfoGreenDaoImpl newInstance(Application context) {
    return new UserCertificationInfoGreenDaoImpl(context);
  }
}
