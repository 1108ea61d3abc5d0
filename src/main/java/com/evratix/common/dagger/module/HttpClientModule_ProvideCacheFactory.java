/*
 * Dagger factory for the OkHttp disk cache: get first asks the File provider for the cache
 * directory, then has the module build a Cache on it through the static provideCache, which
 * rejects a null result.
 */
package com.evratix.common.dagger.module;

import java.io.File;
import okhttp3.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final HttpClientModule module;

  private final Provider<File> cacheFileProvider;

  public HttpClientModule_ProvideCacheFactory(HttpClientModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // The directory is fetched on every get, and this factory keeps no Cache of its own, so reuse
    // depends on the component's scoping.
    return provideCache(module, cacheFileProvider.get());
  }

  public static HttpClientModule_ProvideCacheFactory create(HttpClientModule module, Provider<File> cacheFileProvider) {
    return new HttpClientModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideCache(HttpClientModule instance, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheFile));
  }
}
