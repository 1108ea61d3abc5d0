/*
 * Delivers WalletClient objects: get() takes a Retrofit from the injected provider and gives it to
 * ServiceModule.provideWalletClient through the static helper, which refuses null. Apart from the
 * module and provider references, the factory keeps no state.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.WalletClient;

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
public final class ServiceModule_ProvideWalletClientFactory implements Factory<WalletClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWalletClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletClient get() {
    // The provider is asked for Retrofit on every call rather than once at construction.
    return provideWalletClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWalletClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWalletClientFactory(module, retrofitProvider);
  }

  public static WalletClient provideWalletClient(ServiceModule instance, Retrofit retrofit) {
    // If the module yields null, this throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletClient(retrofit));
  }
}
