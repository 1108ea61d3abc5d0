/*
 * Supplies CircleClient objects through ServiceModule.provideTopicClient: get() obtains a Retrofit
 * from the provider and the static provideTopicClient passes it to the module, rejecting null. The
 * produced type is CircleClient even though every method here is named for Topic.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;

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
public final class ServiceModule_ProvideTopicClientFactory implements Factory<CircleClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTopicClientFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleClient get() {
    // Each call resolves Retrofit from the provider and asks the module for a new result.
    return provideTopicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTopicClientFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTopicClientFactory(module, retrofitProvider);
  }

  public static CircleClient provideTopicClient(ServiceModule instance, Retrofit retrofit) {
    // Throws if provideTopicClient on the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicClient(retrofit));
  }
}
