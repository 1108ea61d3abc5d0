/*
 * Part of the API stand-in server (see ApiStubServer): the mall as the goods list, category and
 * detail screens call it (categories, goods, liking goods, and adding to the shopping cart).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopEndpoints {

    /** Goods listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    /**
     * Keys of a goods record that only the server knows: they are never part of an answer.
     */
    private static final String[] PRIVATE_GOODS_KEYS = {"liked_by", "bought_by"};

    private ShopEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // The categories, the bigger sort first.
        server.route("GET", "api/v2/mall/categories", request -> Response.ok(categories(state)));
        // The goods the query filters, ordered and paged.
        server.route("GET", "api/v2/mall/commodities", request -> goodsList(state, request));
        server.route("GET", "api/v2/mall/commodities/{}", request -> {
            synchronized (state) {
                JsonObject record = findGoods(state, request.pathParams.get(0));
                return record == null ? Response.error(404, "商品不存在")
                        : Response.ok(goodsAnswer(state, record, request.userId));
            }
        });
        // The users who bought the goods.
        server.route("GET", "api/v2/mall/commodities/{}/orders-subtitles", request -> {
            synchronized (state) {
                JsonObject record = findGoods(state, request.pathParams.get(0));
                if (record == null) {
                    return Response.error(404, "商品不存在");
                }
                List<JsonObject> buyers = new ArrayList<>();
                for (JsonElement id : array(record, "bought_by")) {
                    JsonObject user = state.userAnswer(id.getAsLong());
                    if (user != null) {
                        buyers.add(user);
                    }
                }
                return Response.ok(buyers);
            }
        });
        // Liking and unliking goods, for the signed-in user.
        server.route("PUT", "api/v2/mall/commodities/{}/like", request -> like(state, request, true));
        server.route("DELETE", "api/v2/mall/commodities/{}/like", request -> like(state, request, false));
        // Adding goods to the signed-in user's cart, and how many pieces the cart holds.
        server.route("POST", "api/v2/mall/shopping-carts", request -> addToCart(state, request));
        server.route("GET", "api/v2/mall/shopping-carts-count", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            int count = 0;
            synchronized (state) {
                for (JsonObject line : state.cartLines) {
                    if (line.get("user_id").getAsLong() == request.userId) {
                        count += line.get("quantity").getAsInt();
                    }
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("count", count);
            return Response.ok(answer);
        });
    }

    private static List<JsonObject> categories(StubState state) {
        List<JsonObject> categories = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : state.goodsCategories) {
                categories.add(element.getAsJsonObject().deepCopy());
            }
        }
        categories.sort(Comparator.comparingInt((JsonObject category) -> category.get("sort").getAsInt()).reversed());
        return categories;
    }

    /**
     * The goods list: user_id (the seller), category_id, keyword (in the title), liked ("only":
     * the signed-in user's liked goods), brand_id, type and commodity_category filter; order is
     * "key direction" pairs joined by commas; offset and limit page.
     */
    private static Response goodsList(StubState state, Request request) {
        boolean likedOnly = "only".equals(request.param("liked"));
        if (likedOnly && request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        Long sellerId = longParam(request, "user_id");
        Long categoryId = longParam(request, "category_id");
        Long brandId = longParam(request, "brand_id");
        Long commodityCategory = longParam(request, "commodity_category");
        String keyword = textParam(request, "keyword");
        String type = textParam(request, "type");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.goods.values()) {
                if (sellerId != null && record.get("user_id").getAsLong() != sellerId) {
                    continue;
                }
                if (categoryId != null && record.get("category_id").getAsLong() != categoryId) {
                    continue;
                }
                if (brandId != null && !(record.has("brand") && record.get("brand").isJsonObject()
                        && record.getAsJsonObject("brand").get("id").getAsLong() == brandId)) {
                    continue;
                }
                if (commodityCategory != null && record.get("commodity_category").getAsLong() != commodityCategory) {
                    continue;
                }
                if (type != null && !type.equals(record.get("type").getAsString())) {
                    continue;
                }
                if (keyword != null
                        && !record.get("title").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                    continue;
                }
                if (likedOnly && !contains(array(record, "liked_by"), request.userId)) {
                    continue;
                }
                found.add(record);
            }
            found.sort(order(request.param("order")));
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : page(found, request)) {
                answers.add(goodsAnswer(state, record, request.userId));
            }
            return Response.ok(answers);
        }
    }

    private static Response like(StubState state, Request request, boolean like) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = findGoods(state, request.pathParams.get(0));
            if (record == null) {
                return Response.error(404, "商品不存在");
            }
            JsonArray likers = new JsonArray();
            for (JsonElement id : array(record, "liked_by")) {
                if (id.getAsLong() != request.userId) {
                    likers.add(id);
                }
            }
            if (like) {
                likers.add(request.userId);
            }
            record.add("liked_by", likers);
            return like ? new Response(201, message("收藏成功")) : Response.ok(message("已取消收藏"));
        }
    }

    /**
     * Adds the goods (form commodity_id, quantity, commodity_option) to the signed-in user's cart;
     * the same goods with the same option add up on one line.
     */
    private static Response addToCart(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long quantity = request.paramLong("quantity", 1);
        if (quantity < 1) {
            return Response.error(422, "商品数量不正确");
        }
        String option = textParam(request, "commodity_option");
        synchronized (state) {
            JsonObject record = findGoods(state, request.param("commodity_id"));
            if (record == null) {
                return Response.error(404, "商品不存在");
            }
            long goodsId = record.get("id").getAsLong();
            long nextId = 1;
            for (JsonObject line : state.cartLines) {
                nextId = Math.max(nextId, line.get("id").getAsLong() + 1);
                JsonElement lineOption = line.get("commodity_option");
                String lineOptionText = lineOption == null || lineOption.isJsonNull() ? null : lineOption.getAsString();
                if (line.get("user_id").getAsLong() == request.userId && line.get("commodity_id").getAsLong() == goodsId
                        && (option == null ? lineOptionText == null : option.equals(lineOptionText))) {
                    line.addProperty("quantity", line.get("quantity").getAsLong() + quantity);
                    return new Response(201, line.deepCopy());
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", nextId);
            line.addProperty("user_id", request.userId);
            line.addProperty("commodity_id", goodsId);
            line.addProperty("quantity", quantity);
            line.addProperty("commodity_option", option);
            state.cartLines.add(line);
            return new Response(201, line.deepCopy());
        }
    }

    /**
     * The goods as an answer gives it: its "liked" for the user asking, its category and its
     * seller filled in, no private keys.
     */
    private static JsonObject goodsAnswer(StubState state, JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        for (String key : PRIVATE_GOODS_KEYS) {
            answer.remove(key);
        }
        answer.addProperty("liked", userId != null && contains(array(record, "liked_by"), userId));
        long categoryId = record.get("category_id").getAsLong();
        answer.addProperty("category_id", String.valueOf(categoryId));
        JsonObject category = null;
        for (JsonElement element : state.goodsCategories) {
            if (element.getAsJsonObject().get("id").getAsLong() == categoryId) {
                category = element.getAsJsonObject().deepCopy();
            }
        }
        answer.add("category", category);
        answer.add("user", state.userAnswer(record.get("user_id").getAsLong()));
        answer.addProperty("comments_count", DynamicSourceEndpoints.count(state, "commodity_id", record.get("id").getAsLong()));
        return answer;
    }

    private static JsonObject findGoods(StubState state, String id) {
        try {
            return id == null ? null : state.goods.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The order a list query names ("topped_at desc, updated_at desc"), a missing value counting
     * as the smallest; the newest goods first where it leaves a tie.
     */
    private static Comparator<JsonObject> order(String order) {
        Comparator<JsonObject> comparator = (a, b) -> 0;
        if (order != null) {
            for (String part : order.split(",")) {
                String[] words = part.trim().split("\\s+");
                if (words[0].isEmpty()) {
                    continue;
                }
                String key = words[0];
                Comparator<JsonObject> byKey = (a, b) -> compareValues(a.get(key), b.get(key));
                comparator = comparator.thenComparing(words.length > 1 && "desc".equalsIgnoreCase(words[1])
                        ? byKey.reversed() : byKey);
            }
        }
        return comparator.thenComparing((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        boolean aMissing = a == null || a.isJsonNull();
        boolean bMissing = b == null || b.isJsonNull();
        if (aMissing || bMissing) {
            return Boolean.compare(!aMissing, !bMissing);
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive()
                && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    private static <T> List<T> page(List<T> all, Request request) {
        long offset = Math.max(0, request.paramLong("offset", 0));
        long limit = Math.max(0, request.paramLong("limit", DEFAULT_LIMIT));
        int from = (int) Math.min(offset, all.size());
        int to = (int) Math.min(from + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    /** A number parameter, or null when it is absent, empty or no number. */
    private static Long longParam(Request request, String name) {
        String value = textParam(request, name);
        try {
            return value == null ? null : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A text parameter trimmed, or null when it is absent or empty. */
    private static String textParam(Request request, String name) {
        String value = request.param(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement element : ids) {
            if (element.getAsLong() == id) {
                return true;
            }
        }
        return false;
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
}
