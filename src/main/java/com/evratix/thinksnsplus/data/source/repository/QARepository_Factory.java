package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QARepository. Its constructor takes nothing; the QAClient goes into the
 * injected qaClient field, so get() builds the instance and then sets that field.
 */
@DaggerGenerated
public final class QARepository_Factory implements Factory<QARepository> {
  /**
   * This keeps the provider rather than a client, so each get() asks the provider again for a
   * QAClient.
   */
  private final Provider<QAClient> qaClientProvider;

  public QARepository_Factory(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  /**
   * The same step as QARepository_MembersInjector.injectMembers is repeated here, so an instance
   * from get() has qaClient set.
   */
  @Override
  public QARepository get() {
    QARepository instance = newInstance();
    // The field must be set before the instance is handed out. The instance from newInstance()
    // leaves the lateinit qaClient unset, and reading it then throws.
    QARepository_MembersInjector.injectQaClient(instance, qaClientProvider.get());
    return instance;
  }

  /**
   * This is static, so a component can make the factory without an instance.
   */
  public static QARepository_Factory create(Provider<QAClient> qaClientProvider) {
    return new QARepository_Factory(qaClientProvider);
  }

  /**
   * The constructor call alone: qaClient is still unset on what this returns.
   */
  public static QARepository newInstance() {
    return new QARepository();
  }
}
