package com.evratix.common.dagger.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP side of the graph: one OkHttp client with the app's request interceptor and a disk
 * cache, and one Retrofit on the base URL with Gson and RxJava.
 */
@Module
public class HttpClientModule {
    /**
     * Applies to connecting and to each read separately, not to the whole call.
     */
    private static final int TIME_OUT_SECONDS = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache keeps.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final HttpUrl mBaseUrl;
    private final Interceptor mInterceptor;

    /**
     * @param baseUrl     the API base URL, ending with "/"
     * @param interceptor applied to every request, e.g. to add the login token
     */
    public HttpClientModule(String baseUrl, Interceptor interceptor) {
        // Throws IllegalArgumentException for a malformed URL, so a bad base URL fails when the
        // module is built.
        this.mBaseUrl = HttpUrl.get(baseUrl);
        this.mInterceptor = interceptor;
    }

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        // In the app's cache directory, which the system may clear when space is low.
        return new File(application.getCacheDir(), "http_cache");
    }

    @Singleton
    @Provides
    public Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, HTTP_CACHE_SIZE);
    }

    @Singleton
    @Provides
    public Interceptor provideIntercept() {
        return mInterceptor;
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient(Cache cache, Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(interceptor)
                .build();
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mBaseUrl;
    }

    @Singleton
    @Provides
    public Gson proGsonBuilder() {
        // Null fields are written as JSON null instead of being left out.
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
