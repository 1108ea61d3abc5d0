/*
 * Produces FollowFansClient objects by pairing the stored ServiceModule with a Retrofit pulled
 * from the provider at request time. get() delegates to the static provideFollowFansClient, which
 * calls the module and refuses null. The factory holds only these two references and keeps no
 * result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideFollowFansClientFactory implements Factory<FollowFansClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFollowFansClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowFansClient get() {
    // Each call pulls the Retrofit lazily, at the moment a client is needed.
    return provideFollowFansClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFollowFansClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFollowFansClientFactory(module, retrofitProvider);
  }

  public static FollowFansClient provideFollowFansClient(ServiceModule instance,
      Retrofit retrofit) {
    // If the module hands back null, this throws rather than passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowFansClient(retrofit));
  }
}
