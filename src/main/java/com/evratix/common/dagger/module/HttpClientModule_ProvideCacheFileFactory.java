/*
 * Dagger factory for the HTTP cache directory: get pulls the Application from its provider and
 * passes it, with the module, to the static provideCacheFile. The result is the http_cache folder
 * under the app's cache dir.
 */
package com.evratix.common.dagger.module;

import android.app.Application;
import java.io.File;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFileFactory implements Factory<File> {
  private final HttpClientModule module;

  private final Provider<Application> applicationProvider;

  public HttpClientModule_ProvideCacheFileFactory(HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // Needs an Application binding in the same graph, such as the one AppModule supplies; a null
    // result from the module fails in provideCacheFile.
    return provideCacheFile(module, applicationProvider.get());
  }

  public static HttpClientModule_ProvideCacheFileFactory create(HttpClientModule module, Provider<Application> applicationProvider) {
    return new HttpClientModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File provideCacheFile(HttpClientModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(application));
  }
}
