/*
 * Dagger factory that builds CommonClient from ServiceModule.provideCommonService, with the class
 * name following the method rather than the returned type. Each get call pulls a Retrofit from its
 * provider and passes it through the static proxy method, which rejects a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonClient> {
    private final ServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * Keeps the module and provider for later get calls; nothing is resolved at this point.
     */
    public ServiceModule_ProvideCommonServiceFactory(ServiceModule module,
                                                     Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommonClient get() {
        return proxyProvideCommonService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvideCommonServiceFactory create(ServiceModule module,
                                                                   Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
    }

    /**
     * Static form usable without a factory instance; checkNotNullFromProvides throws
     * NullPointerException when the module returns null.
     */
    public static CommonClient proxyProvideCommonService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
    }
}
