/*
 * Builds DynamicClient instances for injection: get() fetches a Retrofit from the injected
 * provider, passes it to ServiceModule.provideDynamicClient, and rejects a null result. Nothing is
 * cached here, so every get() runs the module method again.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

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
public final class ServiceModule_ProvideDynamicClientFactory implements Factory<DynamicClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDynamicClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicClient get() {
    // The Retrofit is requested from the provider on each call; whether it is shared depends on
    // that provider's scope.
    return provideDynamicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDynamicClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDynamicClientFactory(module, retrofitProvider);
  }

  public static DynamicClient provideDynamicClient(ServiceModule instance, Retrofit retrofit) {
    // A null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicClient(retrofit));
  }
}
