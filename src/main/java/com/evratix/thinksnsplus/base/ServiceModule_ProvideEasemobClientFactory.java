/*
 * Supplies EasemobClient objects: each get() takes a Retrofit from the provider and hands it, with
 * the stored ServiceModule, to provideEasemobClient. The static helper lets the same module call
 * be made without a factory instance, and no result is kept between calls.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;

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
public final class ServiceModule_ProvideEasemobClientFactory implements Factory<EasemobClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEasemobClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EasemobClient get() {
    // A new provider lookup happens every time, so the module method runs once per get().
    return provideEasemobClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEasemobClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEasemobClientFactory(module, retrofitProvider);
  }

  public static EasemobClient provideEasemobClient(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEasemobClient(retrofit));
  }
}
