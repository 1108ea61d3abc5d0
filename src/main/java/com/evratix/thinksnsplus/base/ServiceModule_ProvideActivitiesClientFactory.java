/*
 * Dagger factory that produces ActivitiesClient by taking a Retrofit from its provider and passing
 * it to ServiceModule.provideActivitiesClient. The result is checked for null before it is
 * returned. The factory stores no client, so each get call runs the module method again. Any
 * single-instance behavior must come from how this factory is wrapped.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideActivitiesClientFactory implements Factory<ActivitiesClient> {
    private final ServiceModule module;

    /**
     * Resolved on each get call rather than at construction, so Retrofit is fetched only when a
     * client is requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideActivitiesClientFactory(ServiceModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ActivitiesClient get() {
        return proxyProvideActivitiesClient(module, retrofitProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same arguments.
     */
    public static ServiceModule_ProvideActivitiesClientFactory create(ServiceModule module,
                                                                      Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideActivitiesClientFactory(module, retrofitProvider);
    }

    /**
     * Calls the module method and throws NullPointerException if it returns null, since a provides
     * method must not yield null unless marked nullable.
     */
    public static ActivitiesClient proxyProvideActivitiesClient(ServiceModule instance,
                                                                Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivitiesClient(retrofit));
    }
}
