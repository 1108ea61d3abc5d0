/*
 * Dagger factory for the API base URL: get passes the module to the static provideBaseUrl, which
 * returns the HttpUrl the module parsed in its constructor and rejects null.
 */
package com.evratix.common.dagger.module;

import okhttp3.HttpUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static HttpClientModule_ProvideBaseUrlFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlFactory(module);
  }

  /**
   * A null URL throws NullPointerException here and never reaches Retrofit.
   */
  public static HttpUrl provideBaseUrl(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
