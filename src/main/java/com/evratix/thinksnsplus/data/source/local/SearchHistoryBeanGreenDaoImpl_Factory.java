package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchHistoryBeanGreenDaoImpl. The DAO takes only the Application through its constructor, so get()
 * is a plain constructor call.
 */
@DaggerGenerated
public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  /**
   * The Application comes from this provider again on each get().
   */
  private final Provider<Application> contextProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new DAO on every call; nothing is cached here.
   */
  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create wraps a provider; newInstance skips it and takes the Application directly.
   */
  public static SearchHistoryBeanGreenDaoImpl_Factory create(Provider<Application> contextProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(contextProvider);
  }

  public static SearchHistoryBeanGreenDaoImpl newInstance(Application context) {
    return new SearchHistoryBeanGreenDaoImpl(context);
  }
}
