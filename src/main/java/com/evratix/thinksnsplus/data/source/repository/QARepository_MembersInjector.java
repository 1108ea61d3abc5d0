package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets QARepository's injected qaClient field on an instance that already exists.
 */
@DaggerGenerated
public final class QARepository_MembersInjector implements MembersInjector<QARepository> {
  private final Provider<QAClient> qaClientProvider;

  public QARepository_MembersInjector(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  /**
   * Use this for a QARepository built elsewhere. Injecting the same instance a second time
   * overwrites qaClient.
   */
  public static MembersInjector<QARepository> create(Provider<QAClient> qaClientProvider) {
    return new QARepository_MembersInjector(qaClientProvider);
  }

  @Override
  public void injectMembers(QARepository instance) {
    // The provider is asked on each call, so the instance gets whatever client the provider's
    // scope gives at that moment.
    injectQaClient(instance, qaClientProvider.get());
  }

  /**
   * Writes the lateinit property's backing field, which Kotlin exposes with the setter's public
   * visibility.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.QARepository.qaClient")
  public static void injectQaClient(QARepository instance, QAClient qaClient) {
    instance.qaClient = qaClient;
  }
}
