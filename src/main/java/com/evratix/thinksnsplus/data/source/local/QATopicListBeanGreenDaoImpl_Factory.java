/*
 * Supplies QATopicListBeanGreenDaoImpl to Dagger. The factory from create() keeps a Provider of
 * the Application, and every get() pulls the Application from it and builds the DAO through
 * newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QATopicListBeanGreenDaoImpl: a new table access over the application's database on every
 * get().
 */
@DaggerGenerated
public final class QATopicListBeanGreenDaoImpl_Factory implements Factory<QATopicListBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public QATopicListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QATopicListBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only wraps the provider; no Application is requested until get() runs.
   */
  public static QATopicListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new QATopicListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static QATopicListBeanGreenDaoImpl newInstance(Application application) {
    return new QATopicListBeanGreenDaoImpl(application);
  }
}
