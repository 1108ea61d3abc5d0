/*
 * Part of the API stand-in server (see ApiStubServer): the mall orders as the order messages and
 * the purchase history call them (the list of one side, one order, deleting on one side, changing
 * the address, cancelling an unpaid order, confirming receipt).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class OrderEndpoints {

    /** Orders listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    /** Pay statuses: waiting for payment, and cancelled. */
    private static final int UNPAID = 0;
    private static final int CANCELLED = 4;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/mall/orders", request -> list(state, request));
        server.route("GET", "api/v2/mall/orders/{}", request -> {
            synchronized (state) {
                JsonObject order = find(state, request);
                return order == null ? Response.error(404, "订单不存在") : Response.ok(answer(state, order));
            }
        });
        server.route("PATCH", "api/v2/mall/orders/{}", request -> update(state, request));
        server.route("PUT", "api/v2/mall/orders/{}/cancel", request -> byBuyer(state, request, order -> {
            if (order.get("pay_status").getAsInt() != UNPAID) {
                return Response.error(422, "订单已支付，不能取消");
            }
            order.addProperty("pay_status", CANCELLED);
            return Response.ok(answer(state, order));
        }));
        server.route("POST", "api/v2/mall/orders/{}/confirm", request -> byBuyer(state, request, order -> {
            if (order.get("pay_status").getAsInt() == UNPAID || order.get("pay_status").getAsInt() == CANCELLED) {
                return Response.error(422, "订单未支付");
            }
            order.addProperty("receipt_at", LocalDateTime.now().format(TIME));
            return Response.ok(answer(state, order));
        }));
    }

    /**
     * The orders of the signed-in user on one side: role "shopkeeper" (sold) or else "user"
     * (bought), without the ones deleted on that side; pay_status (a comma list) filters; newest
     * first, "offset" and "limit" page.
     */
    private static Response list(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        boolean shopkeeper = "shopkeeper".equals(request.param("role"));
        String payStatus = request.param("pay_status");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : state.mallOrders()) {
                long owner = order.get(shopkeeper ? "shopkeeper_id" : "user_id").getAsLong();
                if (owner != request.userId || order.get(shopkeeper ? "shop_deleted" : "user_deleted").getAsInt() == 1
                        || (payStatus != null && !payStatus.trim().isEmpty()
                        && !("," + payStatus.replace(" ", "") + ",").contains("," + order.get("pay_status").getAsInt() + ","))) {
                    continue;
                }
                found.add(order);
            }
            found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), found.size());
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject order : found.subList(from, to)) {
                answers.add(answer(state, order));
            }
            return Response.ok(answers);
        }
    }

    /**
     * The buyer deletes the order on their side (user_deleted 1), changes their remark or, while
     * it is unpaid, its address (address_id, one of theirs); the shopkeeper deletes it on theirs
     * (shop_deleted 1) or changes their remark.
     */
    private static Response update(StubState state, Request request) {
        synchronized (state) {
            JsonObject order = find(state, request);
            if (order == null) {
                return Response.error(404, "订单不存在");
            }
            boolean buyer = order.get("user_id").getAsLong() == request.userId;
            String addressId = request.param("address_id");
            if (buyer && addressId != null) {
                if (order.get("pay_status").getAsInt() != UNPAID) {
                    return Response.error(422, "订单已支付，不能修改地址");
                }
                JsonObject address = null;
                for (JsonObject mine : state.goodsAddresses()) {
                    if (mine.get("user_id").getAsLong() == request.userId && mine.get("id").getAsString().equals(addressId)) {
                        address = mine.deepCopy();
                    }
                }
                if (address == null) {
                    return Response.error(422, "收货地址不存在");
                }
                order.add("address", address);
            }
            String[] keys = buyer ? new String[]{"user_remark", "user_deleted"} : new String[]{"shop_remark", "shop_deleted"};
            for (String key : keys) {
                if (request.param(key) != null && key.endsWith("deleted")) {
                    order.addProperty(key, "1".equals(request.param(key)) ? 1 : 0);
                } else if (request.param(key) != null) {
                    order.addProperty(key, request.param(key));
                }
            }
            return Response.ok(answer(state, order));
        }
    }

    private interface Change {
        Response apply(JsonObject order);
    }

    /** Runs a change of the order the path names if the signed-in user bought it. */
    private static Response byBuyer(StubState state, Request request, Change change) {
        synchronized (state) {
            JsonObject order = find(state, request);
            if (order == null || order.get("user_id").getAsLong() != request.userId) {
                return Response.error(404, "订单不存在");
            }
            return change.apply(order);
        }
    }

    /** The order the path names if the signed-in user bought or sold it; else null. */
    private static JsonObject find(StubState state, Request request) {
        if (request.userId == null) {
            return null;
        }
        for (JsonObject order : state.mallOrders()) {
            if (order.get("id").getAsString().equals(request.pathParams.get(0))
                    && (order.get("user_id").getAsLong() == request.userId || order.get("shopkeeper_id").getAsLong() == request.userId)) {
                return order;
            }
        }
        return null;
    }

    /** The order with its buyer, shopkeeper and goods filled in. */
    private static JsonObject answer(StubState state, JsonObject order) {
        JsonObject answer = order.deepCopy();
        answer.add("user", state.userAnswer(order.get("user_id").getAsLong()));
        answer.add("shopkeeper", state.userAnswer(order.get("shopkeeper_id").getAsLong()));
        JsonObject goods = state.goods.get(order.get("commodity_id").getAsLong()).deepCopy();
        goods.remove("liked_by");
        goods.remove("bought_by");
        answer.add("commodity", goods);
        return answer;
    }
}
