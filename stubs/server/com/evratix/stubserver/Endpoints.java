/*
 * Part of the API stand-in server (see ApiStubServer): the list of endpoint groups it serves.
 */
package com.evratix.stubserver;

final class Endpoints {

    private Endpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        UserEndpoints.register(server, state);
        ShopEndpoints.register(server, state);
        KnowledgeEndpoints.register(server, state);
        WalletEndpoints.register(server, state);
        EditorEndpoints.register(server, state);
        VideoEndpoints.register(server, state);
        FriendsEndpoints.register(server, state);
        MessageEndpoints.register(server, state);
        AccountEndpoints.register(server, state);
        QAEndpoints.register(server, state);
        InfoEndpoints.register(server, state);
        DynamicEndpoints.register(server, state);
        ShopAddressEndpoints.register(server, state);
        UserInfoEndpoints.register(server, state);
        PublishEndpoints.register(server, state);
        VipEndpoints.register(server, state);
        ActivitiesEndpoints.register(server, state);
        CircleEndpoints.register(server, state);
        ShopSendEndpoints.register(server, state);
        ShopOrderEndpoints.register(server, state);
        ShopCartEndpoints.register(server, state);
        DynamicSourceEndpoints.register(server, state);
        ReportEndpoints.register(server, state);
        UserTagEndpoints.register(server, state);
    }
}
