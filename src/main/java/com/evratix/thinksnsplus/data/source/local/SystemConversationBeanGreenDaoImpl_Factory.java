package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SystemConversationBeanGreenDaoImpl. The DAO takes only the Application
 * through its constructor, so get() is a plain constructor call.
 */
@DaggerGenerated
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  /**
   * The Application is taken from this provider on every get(), not kept by the factory.
   */
  private final Provider<Application> contextProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create wraps a provider; newInstance builds the DAO directly from an Application, with no
   * provider.
   */
  public static SystemConversationBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static SystemConversationBeanGreenDaoImpl newInstance(Application context) {
    return new SystemConversationBeanGreenDaoImpl(context);
  }
}
