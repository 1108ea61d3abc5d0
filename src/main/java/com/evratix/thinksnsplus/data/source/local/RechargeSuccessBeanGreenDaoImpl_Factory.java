package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RechargeSuccessBeanGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  /**
   * This is a provider, so each get() asks again for the Application instead of keeping one.
   */
  private final Provider<Application> contextProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create wraps a provider; newInstance builds the DAO from an Application directly.
   */
  public static RechargeSuccessBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static RechargeSuccessBeanGreenDaoImpl newInstance(Application context) {
    return new RechargeSuccessBeanGreenDaoImpl(context);
  }
}
