/*
 * Part of the API stand-in server (see ApiStubServer): buying a membership card as the vip page
 * calls it. The order is made at the card's price from the vip config and stays unpaid: Alipay
 * and WeChat Pay are not rebuilt, so nothing here pays it.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VipEndpoints {

    private VipEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("POST", "api/v2/vip/orders/alipay", request -> order(state, request, "alipay"));
        server.route("POST", "api/v2/vip/orders/wechat", request -> order(state, request, "wechat"));
    }

    private static Response order(StubState state, Request request, String payType) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String level = request.param("level");
        long duration = request.paramLong("duration", 0);
        JsonObject card = card(state, level, duration);
        if (card == null) {
            return Response.error(422, "会员卡不存在");
        }
        JsonObject order = new JsonObject();
        synchronized (state) {
            order.addProperty("id", state.vipOrders.size() + 1);
            order.addProperty("user_id", request.userId);
            order.addProperty("level", level);
            order.addProperty("duration", duration);
            order.addProperty("price", card.get("price").getAsDouble());
            order.addProperty("pay_type", payType);
            order.addProperty("paid", false);
            state.vipOrders.add(order);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", order.get("id"));
        if ("alipay".equals(payType)) {
            // pay_data here is a plain "vip_order=<id>" text, not the signed order string the
            // Alipay SDK takes, so no payment can be opened with it.
            answer.addProperty("pay_data", "vip_order=" + order.get("id").getAsInt());
        } else {
            JsonObject payData = new JsonObject();
            // The partner id, nonce and sign are the fixed text "stub", not a signed prepay from
            // WeChat Pay, so the WeChat SDK will not accept them.
            payData.addProperty("partnerid", "stub");
            payData.addProperty("prepayid", "vip_order_" + order.get("id").getAsInt());
            payData.addProperty("packagestr", "Sign=WXPay");
            payData.addProperty("noncestr", "stub");
            payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payData.addProperty("sign", "stub");
            answer.add("pay_data", payData);
        }
        return Response.ok(answer);
    }

    /** The enabled card of the level and duration in the vip config, or null. */
    private static JsonObject card(StubState state, String level, long duration) {
        JsonObject config = state.vipConfig.getAsJsonObject("config");
        if (level == null || !config.has(level) || !config.getAsJsonObject(level).get("enable").getAsBoolean()) {
            return null;
        }
        for (JsonElement setting : config.getAsJsonObject(level).getAsJsonArray("setting")) {
            JsonObject card = setting.getAsJsonObject();
            if (card.get("duration").getAsLong() == duration && card.get("enable").getAsBoolean()) {
                return card;
            }
        }
        return null;
    }
}
