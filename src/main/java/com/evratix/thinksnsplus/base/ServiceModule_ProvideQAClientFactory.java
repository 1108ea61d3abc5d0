/*
 * Makes QAClient objects available for injection: get() reads a Retrofit from the provider and the
 * static provideQAClient forwards it to the module, refusing null. The factory is stateless apart
 * from the module and provider it was built with.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideQAClientFactory implements Factory<QAClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideQAClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QAClient get() {
    // The provider is consulted on every call, not once at construction.
    return provideQAClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideQAClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideQAClientFactory(module, retrofitProvider);
  }

  public static QAClient provideQAClient(ServiceModule instance, Retrofit retrofit) {
    // Throws if the module's provideQAClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQAClient(retrofit));
  }
}
