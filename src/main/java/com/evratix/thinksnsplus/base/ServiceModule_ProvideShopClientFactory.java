/*
 * Yields ShopClient objects: get() draws a Retrofit from the injected provider and passes it to
 * ServiceModule.provideShopClient through the static helper, which rejects null. No client is
 * retained, so each get() triggers a fresh module call.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ShopClient;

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
public final class ServiceModule_ProvideShopClientFactory implements Factory<ShopClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideShopClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopClient get() {
    // Retrofit is resolved lazily here; creating the factory does not touch the provider.
    return provideShopClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideShopClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideShopClientFactory(module, retrofitProvider);
  }

  public static ShopClient provideShopClient(ServiceModule instance, Retrofit retrofit) {
    // A null module result becomes a NullPointerException instead of a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideShopClient(retrofit));
  }
}
