/*
 * Part of the API stand-in server (see ApiStubServer): a goods order as its detail screen calls it
 * (read, cancel, confirm receipt, change the price as the seller, change the address, pay with
 * gold; Alipay and WeChat Pay are not rebuilt), the order lists of the buyer and of the seller
 * (each side deleting an order from its own list) and its shipments (the express companies,
 * entering, editing, reading and deleting an express).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopOrderEndpoints {

    private ShopOrderEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/kd100/companies", request -> companies(state, request));
        server.route("GET", "api/v2/mall/orders/{}", request -> withOrder(state, request, false,
                order -> Response.ok(orderAnswer(state, order))));
        server.route("PUT", "api/v2/mall/orders/{}/cancel", request -> withOrder(state, request, false, order -> {
            if (!isBuyer(order, request) || order.get("pay_status").getAsInt() != 0) {
                return Response.error(422, "订单无法取消");
            }
            order.addProperty("pay_status", 4);
            return Response.ok(message("订单已取消"));
        }));
        server.route("POST", "api/v2/mall/orders/{}/confirm", request -> withOrder(state, request, false, order -> {
            int status = order.get("pay_status").getAsInt();
            if (!isBuyer(order, request) || status == 0 || status == 3 || status == 4 || !order.get("receipt_at").isJsonNull()) {
                return Response.error(422, "订单无法确认收货");
            }
            order.addProperty("receipt_at", now());
            return Response.ok(message("已确认收货"));
        }));
        server.route("GET", "api/v2/mall/orders", request -> orders(state, request));
        server.route("PATCH", "api/v2/mall/orders/{}", request -> withOrder(state, request, false, order -> {
            if (request.paramLong("user_deleted", 0) == 1 || request.paramLong("shop_deleted", 0) == 1) {
                boolean buyerSide = request.paramLong("user_deleted", 0) == 1;
                if (buyerSide ? !isBuyer(order, request) : !isSeller(order, request)) {
                    return Response.error(403, "无权删除该订单");
                }
                order.addProperty(buyerSide ? "user_deleted" : "shop_deleted", 1);
                return Response.ok(message("删除成功"));
            }
            return changeAddress(state, request, order);
        }));
        server.route("POST", "api/v2/mall/orders/editPrice", request -> withOrder(state, request, true,
                order -> editPrice(state, request, order)));
        server.route("POST", "api/v2/mall/orders/payYayou", request -> withOrder(state, request, true,
                order -> payWithGold(state, request, order)));
        server.route("PUT", "api/v2/mall/orders/{}", request -> Response.error(422, "支付服务暂不可用"));
        server.route("GET", "api/v2/mall/orders/{}/expresses", request -> withOrder(state, request, false, order -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject express : state.goodsExpresses()) {
                if (express.get("order_id").getAsLong() == order.get("id").getAsLong()) {
                    list.add(expressAnswer(state, express));
                }
            }
            return Response.ok(list);
        }));
        server.route("POST", "api/v2/mall/expresses", request -> addExpress(state, request));
        server.route("GET", "api/v2/mall/expresses/{}", request -> withExpress(state, request, false,
                express -> Response.ok(expressAnswer(state, express))));
        server.route("PATCH", "api/v2/mall/expresses/{}", request -> withExpress(state, request, true, express -> {
            JsonObject company = company(state, request.paramLong("company_id", express.get("company_id").getAsLong()));
            String number = request.param("number");
            if (company == null || number != null && number.trim().isEmpty()) {
                return Response.error(422, company == null ? "请选择快递公司" : "请填写快递单号");
            }
            express.addProperty("company_id", company.get("id").getAsLong());
            if (number != null) {
                express.addProperty("number", number.trim());
            }
            if (request.param("remark") != null) {
                express.addProperty("remark", request.param("remark"));
            }
            return Response.ok(expressAnswer(state, express));
        }));
        server.route("DELETE", "api/v2/mall/expresses/{}", request -> withExpress(state, request, true, express -> {
            state.goodsExpresses().remove(express);
            return Response.ok(message("删除成功"));
        }));
    }

    private interface OrderHandler {
        Response handle(JsonObject order);
    }

    /**
     * Runs the handler on the order the path (or the "id" parameter) names, when the user asking
     * is its buyer or its seller.
     */
    private static Response withOrder(StubState state, Request request, boolean idParam, OrderHandler handler) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            long id = idParam ? request.paramLong("id", -1) : parse(request.pathParams.get(0));
            JsonObject order = state.goodsOrders().get(id);
            if (order != null) {
                fill(state, order);
            }
            if (order == null || !isBuyer(order, request) && !isSeller(order, request)) {
                return Response.error(404, "订单不存在");
            }
            return handler.handle(order);
        }
    }

    private static Response withExpress(StubState state, Request request, boolean sellerOnly, OrderHandler handler) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            long id = parse(request.pathParams.get(0));
            for (JsonObject express : state.goodsExpresses()) {
                JsonObject order = state.goodsOrders().get(express.get("order_id").getAsLong());
                if (express.get("id").getAsLong() == id && order != null
                        && (isSeller(order, request) || !sellerOnly && isBuyer(order, request))) {
                    return handler.handle(express);
                }
            }
            return Response.error(404, "物流信息不存在");
        }
    }

    /**
     * The signed-in user's orders, newest first: as the seller with role=shopkeeper, else as the
     * buyer; without those the side deleted; pay_status a comma list of statuses; paged by
     * offset and limit (15).
     */
    private static Response orders(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        boolean seller = "shopkeeper".equals(request.param("role"));
        String statuses = request.param("pay_status");
        synchronized (state) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : state.goodsOrders().values()) {
                fill(state, order);
                if ((seller ? isSeller(order, request) : isBuyer(order, request))
                        && !order.has(seller ? "shop_deleted" : "user_deleted")
                        && (statuses == null || ("," + statuses + ",").contains("," + order.get("pay_status").getAsInt() + ","))) {
                    list.add(0, orderAnswer(state, order));
                }
            }
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), list.size());
            int to = (int) Math.min(from + request.paramLong("limit", 15), list.size());
            return Response.ok(new ArrayList<>(list.subList(from, to)));
        }
    }

    /** An order bought through the cart routes gets the fields the order screens read. */
    private static void fill(StubState state, JsonObject order) {
        if (!order.has("shopkeeper_id")) {
            order.addProperty("shopkeeper_id", state.goods.get(order.get("commodity_id").getAsLong()).get("user_id").getAsLong());
            order.addProperty("created_at", now());
            order.add("receipt_at", null);
            order.addProperty("comment_id", 0);
            for (JsonObject address : state.goodsAddresses()) {
                if (order.has("address_id") && address.get("id").getAsLong() == order.get("address_id").getAsLong()) {
                    order.add("address", address.deepCopy());
                }
            }
        }
    }

    /** The seller sets a new price (in fen) on an unpaid order. */
    private static Response editPrice(StubState state, Request request, JsonObject order) {
        long price = request.paramLong("price", -1);
        if (!isSeller(order, request) || order.get("pay_status").getAsInt() != 0) {
            return Response.error(422, "订单无法改价");
        }
        if (price <= 0) {
            return Response.error(422, "请输入正确的价格");
        }
        order.addProperty("pay_amount", price);
        order.addProperty("total_amount", price);
        return Response.ok(orderAnswer(state, order));
    }

    /** The buyer sends the order to another of the buyer's addresses before it is shipped. */
    private static Response changeAddress(StubState state, Request request, JsonObject order) {
        long addressId = request.paramLong("address_id", -1);
        if (!isBuyer(order, request) || expressCount(state, order) > 0) {
            return Response.error(422, "订单已发货，无法修改地址");
        }
        for (JsonObject address : state.goodsAddresses()) {
            if (address.get("id").getAsLong() == addressId && address.get("user_id").getAsLong() == request.userId) {
                order.add("address", address.deepCopy());
                return Response.ok(message("修改成功"));
            }
        }
        return Response.error(422, "收货地址不存在");
    }

    /** The buyer pays an unpaid order's score from the gold balance and its pay_amount from the wallet. */
    private static Response payWithGold(StubState state, Request request, JsonObject order) {
        if (!isBuyer(order, request) || order.get("pay_status").getAsInt() != 0) {
            return Response.error(422, "订单无法支付");
        }
        JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
        JsonObject wallet = state.users.get(request.userId).getAsJsonObject("wallet");
        long cost = order.get("total_score").getAsLong();
        long cash = order.get("pay_amount").getAsLong();
        if (cost > currency.get("sum").getAsLong()) {
            Map<String, Object> body = message("金币不足");
            body.put("error_type", "score_not_enough");
            return new Response(422, body);
        }
        if (cash > (wallet == null ? 0 : wallet.get("balance").getAsLong())) {
            Map<String, Object> body = message("余额不足");
            body.put("error_type", "balance_not_enough");
            return new Response(422, body);
        }
        currency.addProperty("sum", currency.get("sum").getAsLong() - cost);
        if (cash > 0) {
            wallet.addProperty("balance", wallet.get("balance").getAsLong() - cash);
        }
        order.addProperty("pay_status", 2);
        order.addProperty("paid_at", now());
        return Response.ok(orderAnswer(state, order));
    }

    /** The seller enters a shipment of a paid order. */
    private static Response addExpress(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject order = state.goodsOrders().get(request.paramLong("order_id", -1));
            if (order == null || !isSeller(order, request) || order.get("pay_status").getAsInt() != 2) {
                return Response.error(422, "订单无法发货");
            }
            JsonObject company = company(state, request.paramLong("company_id", -1));
            String number = request.param("number");
            if (company == null) {
                return Response.error(422, "请选择快递公司");
            }
            if (number == null || number.trim().isEmpty()) {
                return Response.error(422, "请填写快递单号");
            }
            long nextId = 1;
            for (JsonObject other : state.goodsExpresses()) {
                nextId = Math.max(nextId, other.get("id").getAsLong() + 1);
            }
            JsonObject express = new JsonObject();
            express.addProperty("id", nextId);
            express.addProperty("order_id", order.get("id").getAsLong());
            express.addProperty("company_id", company.get("id").getAsLong());
            express.addProperty("number", number.trim());
            express.addProperty("remark", request.param("remark"));
            express.add("infos", null);
            express.addProperty("created_at", now());
            state.goodsExpresses().add(express);
            return new Response(201, expressAnswer(state, express));
        }
    }

    /** The express companies whose name holds the keyword (the popular ones when asked), paged. */
    private static Response companies(StubState state, Request request) {
        String keyword = request.param("keyword");
        boolean popular = request.paramLong("is_popular", 0) == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array(state.seed, "express_companies")) {
            JsonObject company = element.getAsJsonObject();
            if ((keyword == null || company.get("name").getAsString().contains(keyword.trim()))
                    && (!popular || company.get("is_popular").getAsInt() == 1)) {
                list.add(company.deepCopy());
            }
        }
        int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), list.size());
        int to = (int) Math.min(from + request.paramLong("limit", 20), list.size());
        return Response.ok(new ArrayList<>(list.subList(from, to)));
    }

    private static JsonObject orderAnswer(StubState state, JsonObject order) {
        JsonObject answer = order.deepCopy();
        JsonObject goods = state.goods.get(order.get("commodity_id").getAsLong());
        JsonObject commodity = goods == null ? null : goods.deepCopy();
        if (commodity != null) {
            commodity.remove("liked_by");
            commodity.remove("bought_by");
        }
        answer.add("commodity", commodity);
        answer.add("user", state.userAnswer(order.get("user_id").getAsLong()));
        answer.add("shopkeeper", state.userAnswer(order.get("shopkeeper_id").getAsLong()));
        answer.addProperty("expresses_count", expressCount(state, order));
        return answer;
    }

    private static JsonObject expressAnswer(StubState state, JsonObject express) {
        JsonObject answer = express.deepCopy();
        answer.add("company", company(state, express.get("company_id").getAsLong()));
        return answer;
    }

    private static long expressCount(StubState state, JsonObject order) {
        return state.goodsExpresses().stream()
                .filter(express -> express.get("order_id").getAsLong() == order.get("id").getAsLong()).count();
    }

    private static JsonObject company(StubState state, long id) {
        for (JsonElement element : array(state.seed, "express_companies")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static boolean isBuyer(JsonObject order, Request request) {
        return request.userId != null && order.get("user_id").getAsLong() == request.userId;
    }

    private static boolean isSeller(JsonObject order, Request request) {
        return request.userId != null && order.get("shopkeeper_id").getAsLong() == request.userId;
    }

    private static long parse(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", text);
        return body;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
