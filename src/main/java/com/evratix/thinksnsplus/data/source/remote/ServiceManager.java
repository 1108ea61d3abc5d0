/*
 * Gathers one instance of each remote API client, injected by Dagger through the constructor, and
 * hands them out through plain getters, so a data source can reach any API group from one injected
 * object. Because it is marked @Singleton, every caller within a scoped component shares this
 * object and its clients. The fields are assigned only in the constructor.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceManager {

    private CommonClient commonClient;
    private UserInfoClient userInfoClient;
    private PasswordClient passwordClient;
    private FollowFansClient followFansClient;
    private DynamicClient dynamicClient;
    private WalletClient walletClient;
    private EasemobClient easemobClient;
    private CircleClient circleClient;
    private ShopClient shopClient;
    private KownledgeClient kownledgeClient;
    private InfoClient infoClient;
    private ActivitiesClient activitiesClient;

    /**
     * Parameters come in a different order from the fields, with passwordClient before
     * userInfoClient. ServiceManager_Factory.newInstance passes its arguments in this parameter
     * order, so changing the signature means regenerating that factory.
     */
    @Inject
    public ServiceManager(CommonClient commonClient, PasswordClient passwordClient, UserInfoClient userInfoClient, FollowFansClient followFansClient, DynamicClient dynamicClient, WalletClient walletClient, EasemobClient easemobClient, CircleClient circleClient, ShopClient shopClient, KownledgeClient kownledgeClient, InfoClient infoClient, ActivitiesClient activitiesClient) {
        // Each argument is stored exactly as given, with no null check, so a null client would
        // only show up when its getter's result is used.
        this.commonClient = commonClient;
        this.userInfoClient = userInfoClient;
        this.passwordClient = passwordClient;
        this.followFansClient = followFansClient;
        this.dynamicClient = dynamicClient;
        this.walletClient = walletClient;
        this.easemobClient = easemobClient;
        this.circleClient = circleClient;
        this.shopClient = shopClient;
        this.kownledgeClient = kownledgeClient;
        this.infoClient = infoClient;
        this.activitiesClient = activitiesClient;
    }

    public ActivitiesClient getActivitiesClient() {
        return activitiesClient;
    }

    public CircleClient getCircleClient() {
        return circleClient;
    }

    public CommonClient getCommonClient() {
        return commonClient;
    }

    public DynamicClient getDynamicClient() {
        return dynamicClient;
    }

    public EasemobClient getEasemobClient() {
        return easemobClient;
    }

    public FollowFansClient getFollowFansClient() {
        return followFansClient;
    }

    public InfoClient getInfoClient() {
        return infoClient;
    }

    public KownledgeClient getKownledgeClient() {
        return kownledgeClient;
    }

    public PasswordClient getPasswordClient() {
        return passwordClient;
    }

    public ShopClient getShopClient() {
        return shopClient;
    }

    public UserInfoClient getUserInfoClient() {
        return userInfoClient;
    }

    public WalletClient getWalletClient() {
        return walletClient;
    }
}
