/*
 * Creates InfoClient objects for injection: get() pulls a Retrofit from the provider, and the
 * static provideInfoClient passes it to the module, failing on null. create() and the constructor
 * do the same thing, and every get() calls the module anew.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.InfoClient;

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
public final class ServiceModule_ProvideInfoClientFactory implements Factory<InfoClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInfoClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoClient get() {
    // Both dependencies are resolved here, at call time, not when the factory is built.
    return provideInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideInfoClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInfoClientFactory(module, retrofitProvider);
  }

  public static InfoClient provideInfoClient(ServiceModule instance, Retrofit retrofit) {
    // A null return from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoClient(retrofit));
  }
}
