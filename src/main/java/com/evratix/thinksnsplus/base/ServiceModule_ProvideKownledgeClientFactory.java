/*
 * Hands out KownledgeClient objects: get() obtains a Retrofit from the injected provider and
 * passes it to ServiceModule.provideKownledgeClient through the static helper. The helper rejects
 * null, and the factory stores no client, so each request reaches the module.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;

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
public final class ServiceModule_ProvideKownledgeClientFactory implements Factory<KownledgeClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKownledgeClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KownledgeClient get() {
    // Retrofit is taken from the provider per call, so any sharing of it is decided by that
    // provider.
    return provideKownledgeClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideKownledgeClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideKownledgeClientFactory(module, retrofitProvider);
  }

  public static KownledgeClient provideKownledgeClient(ServiceModule instance, Retrofit retrofit) {
    // The null check turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideKownledgeClient(retrofit));
  }
}
