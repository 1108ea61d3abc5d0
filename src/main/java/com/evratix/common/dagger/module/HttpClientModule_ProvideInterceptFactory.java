/*
 * Dagger factory for the request interceptor: get hands the module to the static provideIntercept,
 * which returns the Interceptor the module was built with.
 */
package com.evratix.common.dagger.module;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideInterceptFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideIntercept(module);
  }

  public static HttpClientModule_ProvideInterceptFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideInterceptFactory(module);
  }

  /**
   * A module built with a null interceptor fails here with NullPointerException, before the client
   * factory receives it.
   */
  public static Interceptor provideIntercept(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntercept());
  }
}
