/*
 * Creates UserInfoClient objects by passing a Retrofit, fetched from the provider at call time, to
 * ServiceModule.provideUserInfoClient. The static helper makes the call and enforces a non-null
 * result; the factory itself holds no client, so repeated get() calls each reach the module.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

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
public final class ServiceModule_ProvideUserInfoClientFactory implements Factory<UserInfoClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserInfoClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoClient get() {
    // The Retrofit lookup is repeated on each call, with any reuse decided by the provider.
    return provideUserInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserInfoClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserInfoClientFactory(module, retrofitProvider);
  }

  public static UserInfoClient provideUserInfoClient(ServiceModule instance, Retrofit retrofit) {
    // A null return from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoClient(retrofit));
  }
}
