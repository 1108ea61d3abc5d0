/*
 * Dagger factory for the Gson instance: get calls the static proGsonBuilder, which calls the
 * module's method. The factory caches nothing, so each get builds a new Gson.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProGsonBuilderFactory implements Factory<Gson> {
  private final HttpClientModule module;

  public HttpClientModule_ProGsonBuilderFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proGsonBuilder(module);
  }

  public static HttpClientModule_ProGsonBuilderFactory create(HttpClientModule module) {
    return new HttpClientModule_ProGsonBuilderFactory(module);
  }

  /**
   * Throws NullPointerException if the module's method returns null.
   */
  public static Gson proGsonBuilder(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.proGsonBuilder());
  }
}
