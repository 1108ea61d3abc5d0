/*
 * Part of the API stand-in server (see ApiStubServer): its in-memory state, seeded from seed.json.
 */
package com.evratix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubState {

    /**
     * Keys of a user record that only the server knows: they are never part of an answer.
     */
    static final String[] PRIVATE_USER_KEYS = {"phone", "password"};

    /** Login tokens handed out, to the id of their user. */
    final Map<String, Long> tokens = new ConcurrentHashMap<>();

    final JsonObject seed;

    /**
     * The users by id, in the seed's order: each record holds the profile under the app's user
     * field names ("user_id", "name", "currency", ...) plus its "phone" and "password".
     */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();

    /** The site's config, answered at start ("bootstrappers"). */
    final JsonObject config;

    /** The membership config. */
    final JsonObject vipConfig;

    /** The job types, the categories and the gifts, as lists. */
    final JsonArray workTypes;
    final JsonArray classifies;
    final JsonArray gifts;

    /** The advert spaces: each {"id", "space", "adverts": [...]}. */
    final JsonArray advertSpaces;

    /** The mall's goods categories: each {"id", "name", "icon": {"url", "vendor"}, "sort"}. */
    final JsonArray goodsCategories;

    /**
     * The goods by id, in the seed's order: each record holds the goods under the app's field
     * names ("title", "type", "price" in fen, ...) plus "user_id" (the seller) and the user ids in
     * "liked_by" and "bought_by".
     */
    final Map<Long, JsonObject> goods = new LinkedHashMap<>();

    /**
     * The shopping carts' lines, in the order added: each {"id", "user_id", "commodity_id",
     * "quantity", "commodity_option"}.
     */
    final List<JsonObject> cartLines = new ArrayList<>();

    /** The knowledge categories: each {"id", "name", "sort", ...}. */
    final JsonArray knowledgeCategories;

    /**
     * The knowledge items by id, in the seed's order: each record holds the item under the app's
     * field names plus "category_id", "status" (1 published, 0 draft) and the user ids in
     * "liked_by" and "bought_by".
     */
    final Map<Long, JsonObject> knowledge = new LinkedHashMap<>();

    StubState(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : array(seed, "users")) {
            JsonObject record = user.getAsJsonObject().deepCopy();
            users.put(record.get("user_id").getAsLong(), record);
        }
        config = object(seed, "config");
        vipConfig = object(seed, "vip_config");
        workTypes = array(seed, "work_types");
        classifies = array(seed, "classifies");
        gifts = array(seed, "gifts");
        advertSpaces = array(seed, "advert_spaces");
        goodsCategories = array(seed, "goods_categories");
        for (JsonElement element : array(seed, "goods")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            goods.put(record.get("id").getAsLong(), record);
        }
        knowledgeCategories = array(seed, "knowledge_categories");
        for (JsonElement element : array(seed, "knowledge")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            knowledge.put(record.get("id").getAsLong(), record);
        }
    }

    static StubState fromSeed() {
        return new StubState(ApiStubServer.readSeed());
    }

    /** The user id a request's "Authorization: Bearer <token>" header names, or null. */
    Long userIdForToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(authorization.substring("Bearer ".length()).trim());
    }

    /**
     * The id of the user whose name or phone number is the account, or null.
     */
    synchronized Long findUserId(String account) {
        if (account == null) {
            return null;
        }
        for (Map.Entry<Long, JsonObject> entry : users.entrySet()) {
            JsonObject record = entry.getValue();
            if (account.equals(string(record, "name")) || account.equals(string(record, "phone"))) {
                return entry.getKey();
            }
        }
        return null;
    }

    synchronized boolean checkPassword(long userId, String password) {
        JsonObject record = users.get(userId);
        return record != null && password != null && password.equals(string(record, "password"));
    }

    /**
     * A new login token for the user.
     */
    String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /**
     * The user as an answer gives it (no private keys), or null for an unknown id.
     */
    synchronized JsonObject userAnswer(long userId) {
        JsonObject record = users.get(userId);
        if (record == null) {
            return null;
        }
        JsonObject answer = record.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            answer.remove(key);
        }
        return answer;
    }

    /**
     * The advert spaces without their adverts.
     */
    synchronized List<JsonObject> advertSpaceList() {
        List<JsonObject> spaces = new ArrayList<>();
        for (JsonElement element : advertSpaces) {
            JsonObject space = element.getAsJsonObject().deepCopy();
            space.remove("adverts");
            spaces.add(space);
        }
        return spaces;
    }

    /**
     * The adverts of the space with the id; empty for an unknown space.
     */
    synchronized JsonArray advertsOfSpace(long spaceId) {
        for (JsonElement element : advertSpaces) {
            JsonObject space = element.getAsJsonObject();
            if (space.get("id").getAsLong() == spaceId) {
                return array(space, "adverts").deepCopy();
            }
        }
        return new JsonArray();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    // ---- Wallet, score and invites (WalletEndpoints) ----

    /**
     * The gold bills, in the order made: each {"id", "user_id", "title", "body", "type" (1 earned,
     * -1 spent), "amount", "created_at"}.
     */
    final List<JsonObject> currencyOrders = new ArrayList<>();

    /** The days each user has checked in so far, by user id. */
    final Map<Long, Integer> checkinCounts = new LinkedHashMap<>();

    /** The users who have checked in today. */
    final List<Long> checkedInToday = new ArrayList<>();
}
