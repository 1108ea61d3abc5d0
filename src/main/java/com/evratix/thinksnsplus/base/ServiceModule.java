/*
 * Dagger module that turns one Retrofit instance into API client objects, with one provider per
 * client interface. Each provider calls retrofit.create, which returns a proxy whose methods
 * become HTTP calls described by the interface's annotations. The @Singleton scope keeps one
 * instance of each client per component. The Retrofit argument must be bound elsewhere in the same
 * component graph.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServiceModule {


    /**
     * The generated factory for this method is named after the method,
     * ServiceModule_ProvideCommonServiceFactory, while the type it binds is CommonClient.
     */
    @Singleton
    @Provides
    public CommonClient provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonClient.class);
    }


    /**
     * Every provider follows the same pattern, and create throws if the class passed to it is not
     * an interface.
     */
    @Singleton
    @Provides
    public DynamicClient provideDynamicClient(Retrofit retrofit) {
        return retrofit.create(DynamicClient.class);
    }

    @Singleton
    @Provides
    public EasemobClient provideEasemobClient(Retrofit retrofit) {
        return retrofit.create(EasemobClient.class);
    }

    @Singleton
    @Provides
    public FollowFansClient provideFollowFansClient(Retrofit retrofit) {
        return retrofit.create(FollowFansClient.class);
    }

    @Singleton
    @Provides
    public InfoClient provideInfoClient(Retrofit retrofit) {
        return retrofit.create(InfoClient.class);
    }

    @Singleton
    @Provides
    public KownledgeClient provideKownledgeClient(Retrofit retrofit) {
        return retrofit.create(KownledgeClient.class);
    }

    @Singleton
    @Provides
    public PasswordClient providePasswordClient(Retrofit retrofit) {
        return retrofit.create(PasswordClient.class);
    }

    @Singleton
    @Provides
    public QAClient provideQAClient(Retrofit retrofit) {
        return retrofit.create(QAClient.class);
    }

    @Singleton
    @Provides
    public ShopClient provideShopClient(Retrofit retrofit) {
        return retrofit.create(ShopClient.class);
    }

    /**
     * Dagger binds by return type, so this method supplies CircleClient whatever its name; a
     * second CircleClient provider would be a duplicate binding.
     */
    @Singleton
    @Provides
    public CircleClient provideTopicClient(Retrofit retrofit) {
        return retrofit.create(CircleClient.class);
    }

    @Singleton
    @Provides
    public UserInfoClient provideUserInfoClient(Retrofit retrofit) {
        return retrofit.create(UserInfoClient.class);
    }

    @Singleton
    @Provides
    public WalletClient provideWalletClient(Retrofit retrofit) {
        return retrofit.create(WalletClient.class);
    }

    @Singleton
    @Provides
    public ActivitiesClient provideActivitiesClient(Retrofit retrofit) {
        return retrofit.create(ActivitiesClient.class);
    }
}
