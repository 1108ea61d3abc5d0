/*
 * Part of the API stand-in server (see ApiStubServer): selling goods (the publish fee tip, the
 * brands to choose from, publishing and editing goods).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ShopSendEndpoints {

    /** The goods fields a seller sends, taken as they come (others keep the defaults below). */
    private static final String[] SENT_KEYS = {"title", "type", "price", "score", "market_price", "freight", "extra",
            "content_images", "top_text", "bottom_text", "options", "sku", "remote_areas", "buying_read",
            "buy_limit_days", "buy_limit_qty", "order_min_qty", "order_max_qty", "is_fictitious"};

    private ShopSendEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // What publishing goods costs a seller (seed "goods_publish_fee"); the tip shows when it is above 0.
        server.route("GET", "api/v2/mall/commodity/ishowVipAdvert", request -> {
            JsonObject answer = new JsonObject();
            long fee = state.seed.has("goods_publish_fee") ? state.seed.get("goods_publish_fee").getAsLong() : 0;
            answer.addProperty("is_show", fee > 0);
            answer.addProperty("release_product", fee);
            return Response.ok(answer);
        });
        // The brands (seed "goods_brands"), filtered by keyword in the name, paged by offset and limit.
        server.route("GET", "api/v2/mall-brands", request -> {
            String keyword = request.param("keyword");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement brand : array(state.seed, "goods_brands")) {
                if (keyword == null || brand.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                    found.add(brand);
                }
            }
            int offset = (int) Math.min(request.paramLong("offset", 0), found.size());
            int limit = (int) request.paramLong("limit", 15);
            return Response.ok(found.subList(offset, Math.min(found.size(), offset + limit)));
        });
        server.route("POST", "api/v2/mall/commodities", request -> save(state, request, null));
        server.route("PATCH", "api/v2/mall/commodities/{}", request -> save(state, request, request.pathParams.get(0)));
    }

    /**
     * A new goods of the signed-in seller, or the seller's changes to one of theirs: a title, a
     * category and a photo are required.
     */
    private static Response save(StubState state, Request request, String id) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        JsonObject body = request.json == null ? new JsonObject() : request.json;
        synchronized (state) {
            JsonObject record;
            if (id == null) {
                record = newRecord(state, request.userId);
            } else {
                record = state.goods.get(Long.parseLong(id));
                if (record == null) {
                    return Response.error(404, "商品不存在");
                }
                if (record.get("user_id").getAsLong() != request.userId) {
                    return Response.error(403, "只能编辑自己的商品");
                }
            }
            for (String key : SENT_KEYS) {
                if (sent(body, key)) {
                    record.add(key, body.get(key));
                }
            }
            if (sent(body, "category_id")) {
                record.addProperty("category_id", body.get("category_id").getAsLong());
            }
            if (sent(body, "photos")) {
                record.add("photos", photos(body.getAsJsonArray("photos")));
            }
            if (sent(body, "brand_id")) {
                record.add("brand", brand(state, body.get("brand_id").getAsLong()));
            }
            if (record.get("title").getAsString().trim().isEmpty()) {
                return Response.error(422, "请输入商品标题");
            }
            if (record.get("category_id").getAsLong() <= 0) {
                return Response.error(422, "请选择商品分类");
            }
            if (record.getAsJsonArray("photos").size() == 0) {
                return Response.error(422, "请添加商品图片");
            }
            record.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (id == null) {
                state.goods.put(record.get("id").getAsLong(), record);
            }
            JsonObject answer = record.deepCopy();
            answer.remove("liked_by");
            answer.remove("bought_by");
            answer.addProperty("category_id", String.valueOf(record.get("category_id").getAsLong()));
            answer.add("user", state.userAnswer(request.userId));
            return Response.ok(answer);
        }
    }

    private static boolean sent(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    private static JsonObject newRecord(StubState state, long userId) {
        long id = 0;
        for (long key : state.goods.keySet()) {
            id = Math.max(id, key);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", id + 1);
        record.addProperty("title", "");
        record.addProperty("type", "member");
        record.addProperty("category_id", 0);
        record.add("brand", JsonNull.INSTANCE);
        record.add("photos", new JsonArray());
        record.addProperty("commodity_category", 1);
        record.addProperty("is_fictitious", 2);
        record.addProperty("can_comment", false);
        record.add("topped_at", JsonNull.INSTANCE);
        record.add("category_topped_at", JsonNull.INSTANCE);
        record.addProperty("user_id", userId);
        record.add("liked_by", new JsonArray());
        record.add("bought_by", new JsonArray());
        return record;
    }

    /** The sent photos ({"image": node, "video": node}) as the goods list them. */
    private static JsonArray photos(JsonArray sent) {
        JsonArray photos = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject media = new JsonObject();
            for (String key : new String[]{"image", "video"}) {
                JsonElement node = element.getAsJsonObject().get(key);
                if (node != null && !node.isJsonNull()) {
                    JsonObject file = new JsonObject();
                    file.addProperty("url", node.getAsString());
                    file.add("node", node);
                    media.add(key, file);
                } else {
                    media.add(key, JsonNull.INSTANCE);
                }
            }
            photos.add(media);
        }
        return photos;
    }

    private static JsonElement brand(StubState state, long brandId) {
        for (JsonElement brand : array(state.seed, "goods_brands")) {
            if (brand.getAsJsonObject().get("id").getAsLong() == brandId) {
                return brand.deepCopy();
            }
        }
        return JsonNull.INSTANCE;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }
}
