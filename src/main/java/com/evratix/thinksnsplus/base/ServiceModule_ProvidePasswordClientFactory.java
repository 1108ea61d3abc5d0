/*
 * Provides PasswordClient objects by calling ServiceModule.providePasswordClient with a Retrofit
 * fetched from the provider on each get(). The static providePasswordClient performs the module
 * call and null check, so it can also be used directly with a module and Retrofit.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;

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
public final class ServiceModule_ProvidePasswordClientFactory implements Factory<PasswordClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePasswordClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordClient get() {
    // Every call fetches Retrofit again and builds through the module again; this class does no
    // caching.
    return providePasswordClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePasswordClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePasswordClientFactory(module, retrofitProvider);
  }

  public static PasswordClient providePasswordClient(ServiceModule instance, Retrofit retrofit) {
    // A null from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordClient(retrofit));
  }
}
