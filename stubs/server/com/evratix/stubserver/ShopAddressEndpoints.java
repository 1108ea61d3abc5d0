/*
 * Part of the API stand-in server (see ApiStubServer): the signed-in user's delivery addresses as
 * the shop's address, cart and order screens call them (list, add).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopAddressEndpoints {

    private ShopAddressEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/mall/addresses", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            synchronized (state) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject address : state.goodsAddresses()) {
                    if (address.get("user_id").getAsLong() == request.userId) {
                        mine.add(address.deepCopy());
                    }
                }
                return Response.ok(mine);
            }
        });
        server.route("POST", "api/v2/mall/addresses", request -> add(state, request));
    }

    /**
     * A new address (name, phone and detail needed); the user's first one, or one sent as
     * default, becomes the default.
     */
    private static Response add(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        for (String key : new String[]{"name", "phone", "detail"}) {
            if (request.param(key) == null || request.param(key).trim().isEmpty()) {
                return Response.error(422, "收货地址信息不完整");
            }
        }
        synchronized (state) {
            long nextId = 1;
            boolean hasOwn = false;
            for (JsonObject address : state.goodsAddresses()) {
                nextId = Math.max(nextId, address.get("id").getAsLong() + 1);
                hasOwn |= address.get("user_id").getAsLong() == request.userId;
            }
            JsonObject address = new JsonObject();
            address.addProperty("id", nextId);
            address.addProperty("user_id", request.userId);
            for (String key : new String[]{"name", "phone", "province", "city", "county", "detail", "postcode"}) {
                address.addProperty(key, request.param(key));
            }
            address.addProperty("province_id", request.paramLong("province_id", 0));
            address.addProperty("city_id", request.paramLong("city_id", 0));
            boolean isDefault = !hasOwn || "true".equals(request.param("is_default"));
            if (isDefault) {
                for (JsonObject other : state.goodsAddresses()) {
                    if (other.get("user_id").getAsLong() == request.userId) {
                        other.addProperty("is_default", false);
                    }
                }
            }
            address.addProperty("is_default", isDefault);
            state.goodsAddresses().add(address);
            return new Response(201, address.deepCopy());
        }
    }
}
