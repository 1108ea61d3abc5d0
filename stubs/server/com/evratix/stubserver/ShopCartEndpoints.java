/*
 * Part of the API stand-in server (see ApiStubServer): the shopping cart's lines (list, change a
 * quantity, delete the chosen) and buying goods (one goods now, or the cart's lines), paid from
 * the buyer's wallet balance and score; an Alipay or WeChat Pay order stays unpaid.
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

final class ShopCartEndpoints {

    private ShopCartEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/mall/shopping-carts", request -> signedIn(request, () -> cart(state, request.userId)));
        server.route("PATCH", "api/v2/mall/shopping-carts/{}", request -> signedIn(request, () -> changeQuantity(state, request)));
        server.route("POST", "api/v2/mall/shopping-carts/multiple-destroy", request -> signedIn(request, () -> {
            synchronized (state) {
                List<Long> ids = new ArrayList<>();
                for (JsonElement id : array(request.json, "shopping_cart_ids")) {
                    ids.add(id.getAsLong());
                }
                state.cartLines.removeIf(line -> line.get("user_id").getAsLong() == request.userId
                        && ids.contains(line.get("id").getAsLong()));
                return Response.ok(java.util.Collections.singletonMap("message", "ok"));
            }
        }));
        server.route("POST", "api/v2/mall/orders", request -> signedIn(request, () -> {
            synchronized (state) {
                JsonObject item = new JsonObject();
                item.addProperty("commodity_id", request.paramLong("commodity_id", 0));
                item.addProperty("quantity", request.paramLong("quantity", 1));
                item.addProperty("commodity_option", request.param("commodity_option"));
                JsonArray items = new JsonArray();
                items.add(item);
                return buy(state, request, items, "true".equals(request.param("is_orig_price")), true);
            }
        }));
        server.route("POST", "api/v2/mall/multipleOrders", request -> signedIn(request, () -> {
            synchronized (state) {
                // only goods still in the cart are ordered (a second 去支付 finds them gone)
                for (JsonElement item : array(request.json, "commodities")) {
                    long goodsId = item.getAsJsonObject().get("commodity_id").getAsLong();
                    if (state.cartLines.stream().noneMatch(line -> line.get("user_id").getAsLong() == request.userId
                            && line.get("commodity_id").getAsLong() == goodsId)) {
                        return Response.error(422, "购物车中没有该商品");
                    }
                }
                Response answer = buy(state, request, array(request.json, "commodities"), false, false);
                if (answer.status == 201) {
                    // the bought goods leave the cart
                    for (JsonElement item : array(request.json, "commodities")) {
                        long goodsId = item.getAsJsonObject().get("commodity_id").getAsLong();
                        state.cartLines.removeIf(line -> line.get("user_id").getAsLong() == request.userId
                                && line.get("commodity_id").getAsLong() == goodsId);
                    }
                }
                return answer;
            }
        }));
    }

    private interface Answer {
        Response get();
    }

    private static Response signedIn(Request request, Answer answer) {
        return request.userId == null ? Response.error(401, "未登录或登录已过期") : answer.get();
    }

    /** The user's cart lines, each with its goods as "commodity" (null once the goods is gone). */
    private static Response cart(StubState state, long userId) {
        synchronized (state) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : state.cartLines) {
                if (line.get("user_id").getAsLong() == userId) {
                    JsonObject answer = line.deepCopy();
                    JsonObject goods = state.goods.get(line.get("commodity_id").getAsLong());
                    answer.add("commodity", goods == null ? null : goodsAnswer(goods));
                    lines.add(answer);
                }
            }
            return Response.ok(lines);
        }
    }

    /** A new quantity for one of the user's lines; below 1 the line is removed. */
    private static Response changeQuantity(StubState state, Request request) {
        synchronized (state) {
            long quantity = request.paramLong("quantity", 1);
            for (JsonObject line : state.cartLines) {
                if (String.valueOf(line.get("id").getAsLong()).equals(request.pathParams.get(0))
                        && line.get("user_id").getAsLong() == request.userId) {
                    if (quantity < 1) {
                        state.cartLines.remove(line);
                    } else {
                        line.addProperty("quantity", quantity);
                    }
                    return Response.ok(java.util.Collections.singletonMap("message", "ok"));
                }
            }
            return Response.error(404, "购物车中没有该商品");
        }
    }

    /**
     * Orders the items ({"commodity_id", "quantity", "commodity_option"}) to the user's address.
     * The goods' limits are checked first (each refusal names its error_type). Without a
     * pay_method the cash part comes from the wallet balance and the score part from the score
     * balance, and the orders are paid; with one they wait for that payment service (a day, by
     * expired_at). Bought now, the price follows the order screen's rule; the cart's lines cost
     * what the cart's order screen asks: the member price (the market price where the user's vip
     * level has none) plus the option extra, times the quantity, plus freight.
     */
    private static Response buy(StubState state, Request request, JsonArray items, boolean origPrice, boolean buyNow) {
        JsonObject user = state.users.get(request.userId);
        JsonObject address = null;
        for (JsonObject candidate : state.goodsAddresses()) {
            if (candidate.get("user_id").getAsLong() == request.userId
                    && String.valueOf(candidate.get("id").getAsLong()).equals(request.param("address_id"))) {
                address = candidate;
            }
        }
        if (address == null) {
            return Response.error(422, "请设置收货地址");
        }
        String method = request.param("pay_method");
        if (method != null && method.trim().isEmpty()) {
            method = null;
        }
        long cash = 0;
        long score = 0;
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject goods = state.goods.get(item.get("commodity_id").getAsLong());
            if (goods == null) {
                return Response.error(404, "商品不存在");
            }
            String title = goods.get("title").getAsString();
            long quantity = item.get("quantity").getAsLong();
            long least = Math.max(1, goods.get("order_min_qty").getAsLong());
            if (least > quantity) {
                return refuse("order_min_qty", title + "每单至少购买" + least + "件");
            }
            long limit = goods.get("buy_limit_qty").getAsLong();
            if (limit > 0 && bought(state, request.userId, goods) + quantity > limit) {
                return refuse("buy_limit_qty_and_days", title + "限购" + limit + "件");
            }
            for (JsonElement area : array(goods, "remote_areas")) {
                if (address.get("province").getAsString().contains(area.getAsString())) {
                    return refuse("unsupported_area", title + "不支持配送到该地区");
                }
            }
            long extra = optionExtra(goods, item.get("commodity_option"));
            long itemCash;
            long itemScore = 0;
            long itemCovered = -1;
            if (origPrice) {
                // GoodsOrderFragment: a score goods' option extra is score, counted in fen
                itemCash = (goods.get("market_price").getAsLong() + ("member".equals(goods.get("type").getAsString())
                        ? extra : WalletEndpoints.currencyToFen(state, extra))) * quantity;
            } else if (buyNow) {
                // GoodsOrderFragment: (unit price + the unit score in fen) × n, less the fen of the
                // score the user's balance covers; a score goods' option extra counts as score.
                boolean member = "member".equals(goods.get("type").getAsString());
                long unitScore = goods.get("score").getAsLong() + (member ? 0 : extra);
                long unit = member ? memberPrice(user, goods) + extra : goods.get("price").getAsLong();
                itemScore = unitScore * quantity;
                itemCovered = Math.min(itemScore, user.getAsJsonObject("currency").get("sum").getAsLong());
                itemCash = (unit + WalletEndpoints.currencyToFen(state, unitScore)) * quantity
                        - WalletEndpoints.currencyToFen(state, itemCovered);
            } else {
                itemCash = (memberPrice(user, goods) + extra) * quantity;
            }
            itemCash += goods.get("freight").getAsLong();
            cash += itemCash;
            score += itemScore;
            JsonObject order = new JsonObject();
            order.addProperty("user_id", request.userId);
            order.addProperty("commodity_id", goods.get("id").getAsLong());
            order.addProperty("quantity", quantity);
            order.add("commodity_option", item.get("commodity_option"));
            order.addProperty("address_id", address.get("id").getAsLong());
            order.addProperty("user_remark", request.param("user_remark"));
            order.addProperty("total_amount", itemCash);
            order.addProperty("pay_amount", itemCash);
            order.addProperty("total_score", itemCovered < 0 ? itemScore : itemCovered);
            order.addProperty("pay_status", method == null ? 2 : 0);
            order.addProperty("expired_at", LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            orders.add(order);
        }
        if (method == null) {
            JsonObject currency = user.getAsJsonObject("currency");
            JsonObject wallet = user.getAsJsonObject("wallet");
            if (score > currency.get("sum").getAsLong()) {
                return refuse("score_not_enough", "积分不足");
            }
            if (cash > wallet.get("balance").getAsLong()) {
                return refuse("balance_not_enough", "余额不足");
            }
            currency.addProperty("sum", currency.get("sum").getAsLong() - score);
            wallet.addProperty("balance", wallet.get("balance").getAsLong() - cash);
        }
        for (JsonObject order : orders) {
            long id = 1;
            for (long known : state.goodsOrders().keySet()) {
                id = Math.max(id, known + 1);
            }
            order.addProperty("id", id);
            state.goodsOrders().put(id, order);
            if (method != null) {
                JsonObject payData = new JsonObject();
                payData.addProperty("sign", "goods-order-" + order.get("id").getAsLong());
                order.add("pay_data", payData);
            } else {
                array(state.goods.get(order.get("commodity_id").getAsLong()), "bought_by").add(request.userId);
            }
        }
        return new Response(201, orders.get(orders.size() - 1).deepCopy());
    }

    /** The unit price a member goods costs the user: the vip level's price, else the market price. */
    private static long memberPrice(JsonObject user, JsonObject goods) {
        JsonElement vip = user.get("vip");
        JsonObject extra = goods.getAsJsonObject("extra");
        if (vip != null && vip.isJsonObject() && extra != null) {
            JsonElement level = extra.get(vip.getAsJsonObject().get("level").getAsString());
            if (level != null && !level.isJsonNull()) {
                return level.getAsLong();
            }
        }
        return goods.get("market_price").getAsLong();
    }

    private static long optionExtra(JsonObject goods, JsonElement option) {
        if (option == null || option.isJsonNull()) {
            return 0;
        }
        for (JsonElement sku : array(goods, "sku")) {
            if (option.getAsString().equals(sku.getAsJsonObject().get("name").getAsString())) {
                return sku.getAsJsonObject().get("extra").getAsLong();
            }
        }
        return 0;
    }

    /** How many of the goods the user's paid orders hold. */
    private static long bought(StubState state, long userId, JsonObject goods) {
        long count = 0;
        for (JsonObject order : state.goodsOrders().values()) {
            if (order.get("user_id").getAsLong() == userId && order.get("pay_status").getAsInt() == 2
                    && order.get("commodity_id").getAsLong() == goods.get("id").getAsLong()) {
                count += order.get("quantity").getAsLong();
            }
        }
        return count;
    }

    private static Response refuse(String type, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("error_type", type);
        return new Response(422, body);
    }

    private static JsonObject goodsAnswer(JsonObject goods) {
        JsonObject answer = goods.deepCopy();
        answer.remove("liked_by");
        answer.remove("bought_by");
        return answer;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
