/*
 * Dagger factory for the OkHttp client: get resolves the Cache and the Interceptor from their
 * providers and passes both to the static provideClient. That method has the module build the
 * client with its timeouts, cache and interceptor, and throws NullPointerException on a null
 * result.
 */
package com.evratix.common.dagger.module;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public HttpClientModule_ProvideClientFactory(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the interceptor, and both are resolved anew on each call, so
    // client reuse depends on how the providers are scoped.
    return provideClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static HttpClientModule_ProvideClientFactory create(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new HttpClientModule_ProvideClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideClient(HttpClientModule instance, Cache cache, Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(cache, interceptor));
  }
}
