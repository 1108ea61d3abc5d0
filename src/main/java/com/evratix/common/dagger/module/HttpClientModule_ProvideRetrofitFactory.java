/*
 * Dagger factory for the Retrofit instance, the end of the HTTP chain: get resolves the OkHttp
 * client, base URL and Gson from their providers. It passes them to the static provideRetrofit,
 * which has the module build Retrofit with Gson conversion and RxJava call adapters.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideRetrofitFactory(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolved in order client, URL, Gson; fetching the client may in turn run the cache and
    // interceptor providers it depends on.
    return provideRetrofit(module, clientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static HttpClientModule_ProvideRetrofitFactory create(HttpClientModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException if the module's method returns null, so callers never get a null
   * Retrofit.
   */
  public static Retrofit provideRetrofit(HttpClientModule instance, OkHttpClient client, HttpUrl baseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, baseUrl, gson));
  }
}
