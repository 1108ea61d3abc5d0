package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoBeanGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  /**
   * Asked once per get(), so the DAO always gets the Application the provider returns at that
   * time.
   */
  private final Provider<Application> contextProvider;

  public UserInfoBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public UserInfoBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserInfoBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(contextProvider);
  }

  /**
   * Static, so callers holding an Application can build the DAO directly, with no provider in
   * between.
   */
  public static UserInfoBeanGreenDaoImpl newInstance(Application context) {
    return new UserInfoBeanGreenDaoImpl(context);
  }
}
