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

    // Knowledge: chapters and orders.

    /**
     * The chapters by id: each holds the chapter under the app's field names ("knowledge_id",
     * "sequence", "title", "free_content", "paid_content", "published", ...).
     */
    final Map<Long, JsonObject> knowledgeChapters = new LinkedHashMap<>();

    /**
     * The knowledge orders by id: each {"id", "user_id", "knowledge_id", "total_score",
     * "pay_status" (2 paid, 1 waiting for a payment service), "last_read_cid", "user_deleted",
     * "author_deleted", "user_remark", "author_remark", "comment_id", "created_at"}.
     */
    final Map<Long, JsonObject> knowledgeOrders = new LinkedHashMap<>();
    // editor and media area
    /** The audios the editor can put in a text: each {"id", "name", "url"}. */
    final JsonArray audios;
    /** The nodes of the files uploaded, in the order they came ("public:1", "public:2", ...). */
    public final List<String> uploadedFiles = new ArrayList<>();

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
        audios = array(seed, "audios");
        knowledgeCategories = array(seed, "knowledge_categories");
        for (JsonElement element : array(seed, "knowledge")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            knowledge.put(record.get("id").getAsLong(), record);
        }
        for (JsonElement element : array(seed, "knowledge_chapters")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            knowledgeChapters.put(record.get("id").getAsLong(), record);
        }
        for (JsonElement element : array(seed, "knowledge_orders")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            knowledgeOrders.put(record.get("id").getAsLong(), record);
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
        answer.addProperty("feed_topics_count", CircleEndpoints.joinedCount(this, userId));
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

    /*  ---------- users, friends, messages and chat ---------- */

    /**
     * Friend applies, in the order sent: each {"id", "user_id" (who applies), "target_id" (to
     * whom), "apply_info", "apply_status" (1 unhandled, 2 agreed, 3 refused), "apply_time"}.
     */
    public final List<JsonObject> friendApplies = new ArrayList<>();

    /**
     * Friendships, one record each way: each {"id", "user_id", "friend_id", "add_time"}.
     */
    public final List<JsonObject> friendships = new ArrayList<>();

    /** The kinds of unread counts each user has cleared ("apply_friend", ...). */
    final Map<Long, List<String>> clearedCounts = new LinkedHashMap<>();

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

    /*  ---------- account area (log in, registration, account screens) ---------- */

    /** The last verification code sent, by phone number. */
    final Map<String, String> verifyCodes = new ConcurrentHashMap<>();

    /**
     * The last verification code the server sent to the phone (what the user reads in the
     * message), or null.
     */
    public String verifyCodeSentTo(String phone) {
        return verifyCodes.get(phone);
    }

    /**
     * A new user with the next id, an empty profile and no gold; returns the id.
     */
    synchronized long addUser(String name, String phone, String password) {
        long id = 1;
        for (long known : users.keySet()) {
            id = Math.max(id, known + 1);
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", id);
        record.addProperty("name", name);
        record.addProperty("phone", phone);
        record.addProperty("password", password);
        record.addProperty("sex", 0);
        record.addProperty("is_friend", false);
        JsonObject currency = new JsonObject();
        currency.addProperty("sum", 0);
        record.add("currency", currency);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balance", 0);
        record.add("wallet", wallet);
        users.put(id, record);
        return id;
    }

    // Q&A, information and activities

    /**
     * The questions by id, filled from the seed's "questions" by QAEndpoints: each record holds
     * the question under the app's field names plus the user ids in "favorited_by" (its answers
     * are the dynamics with its "question_id").
     */
    final Map<Long, JsonObject> questions = new LinkedHashMap<>();

    /**
     * The activities by id, filled from the seed's "activities" by ActivitiesEndpoints: each record
     * under the app's field names plus "category_id" and the user ids in "interested_by" and
     * "joined_by".
     */
    final Map<Long, JsonObject> activities = new LinkedHashMap<>();

    // Circles and dynamics: the dynamics by id (seed "feeds": each under the app's field names plus
    // "liked_by", "top_classification_id", "classification_id", "city_id" and "work_type"), the
    // comments sent; friends are the "friendships" of the friends area.
    private Map<Long, JsonObject> feeds;
    public final List<JsonObject> feedComments = new ArrayList<>();

    public synchronized Map<Long, JsonObject> feeds() {
        if (feeds == null) {
            feeds = new LinkedHashMap<>();
            for (JsonElement element : array(seed, "feeds")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                feeds.put(record.get("id").getAsLong(), record);
            }
        }
        return feeds;
    }

    synchronized boolean areFriends(long userId, long otherId) {
        for (JsonObject friendship : friendships) {
            if (friendship.get("user_id").getAsLong() == userId && friendship.get("friend_id").getAsLong() == otherId) {
                return true;
            }
        }
        return false;
    }

    // Shop addresses: the users' delivery addresses (seed "goods_addresses": each under the app's
    // field names plus "user_id"), in the order added.
    private List<JsonObject> goodsAddresses;

    synchronized List<JsonObject> goodsAddresses() {
        if (goodsAddresses == null) {
            goodsAddresses = new ArrayList<>();
            for (JsonElement element : array(seed, "goods_addresses")) {
                goodsAddresses.add(element.getAsJsonObject().deepCopy());
            }
        }
        return goodsAddresses;
    }

    /**
     * The information articles by id, filled from the seed's "infos" by InfoEndpoints: each record
     * holds the article under the app's field names plus its "category_id" and "author_id".
     */
    final Map<Long, JsonObject> infos = new LinkedHashMap<>();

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

    /** The items pinned to the top: each {"type" ("feed" or "comment"), "id", "user_id", "amount", "day"}. */
    final List<JsonObject> pinneds = new ArrayList<>();

    // ---- Personal center (FriendsEndpoints: follow / unfollow) ----

    /** Who follows whom: each {"user_id", "target_id"}, in the order followed. */
    final List<JsonObject> followings = new ArrayList<>();

    public synchronized boolean follows(long userId, long targetId) {
        for (JsonObject following : followings) {
            if (following.get("user_id").getAsLong() == userId && following.get("target_id").getAsLong() == targetId) {
                return true;
            }
        }
        return false;
    }

    // Publishing jobs (PublishEndpoints).

    /** The published recruitments, then the published job hunts: each the posted fields plus "id" and "user_id". */
    public final List<JsonObject> recruitments = new ArrayList<>();
    final List<JsonObject> jobHunts = new ArrayList<>();

    /** Each user's resume, by user id: the posted fields, with "type" for "job_type_id". */
    public final Map<Long, JsonObject> resumes = new LinkedHashMap<>();

    // Membership cards (VipEndpoints).

    /** The membership card orders: each {"id", "user_id", "level", "duration", "price", "pay_type", "paid"}. */
    public final List<JsonObject> vipOrders = new ArrayList<>();

    // Edit user info: the user's record as a test reads it.

    /**
     * A copy of the user's record, or null for an unknown id.
     */
    public synchronized JsonObject userRecord(long userId) {
        JsonObject record = users.get(userId);
        return record == null ? null : record.deepCopy();
    }

    // Circles (CircleEndpoints): the circles by id, filled from seed "circles" at the first look,
    // and the rewards given to circles' posts ({"circle_id", "user_id", "name", "numbers", "amount"}).
    public Map<Long, JsonObject> circles;
    public final List<JsonObject> circleRewards = new ArrayList<>();

    // Shop orders and their express (ShopOrderEndpoints): the goods orders by id (seed
    // "goods_orders": each under the app's field names, "commodity_id" naming the goods), the
    // shipments entered (seed "goods_expresses": each {"id", "order_id", "company_id", "number",
    // "remark", "infos", "created_at"}) and the express companies (seed "express_companies").
    private Map<Long, JsonObject> goodsOrders;
    private List<JsonObject> goodsExpresses;

    public synchronized Map<Long, JsonObject> goodsOrders() {
        if (goodsOrders == null) {
            goodsOrders = new LinkedHashMap<>();
            for (JsonElement element : array(seed, "goods_orders")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                goodsOrders.put(record.get("id").getAsLong(), record);
            }
        }
        return goodsOrders;
    }

    synchronized List<JsonObject> goodsExpresses() {
        if (goodsExpresses == null) {
            goodsExpresses = new ArrayList<>();
            for (JsonElement element : array(seed, "goods_expresses")) {
                goodsExpresses.add(element.getAsJsonObject().deepCopy());
            }
        }
        return goodsExpresses;
    }

    // Dynamic lists in the goods, article and question pages: whether the seed's "source_feeds"
    // (goods comments, an article's dynamics, answers) have joined the dynamics.
    boolean sourceFeedsJoined;
    // Shop, part 1 (browse, cart, buy): the goods record and the user's score record as they are,
    // for a test to change the goods' limits or a balance behind the app's back.
    public synchronized JsonObject goodsRecord(long id) {
        return goods.get(id);
    }

    public synchronized JsonObject userCurrency(long userId) {
        return users.get(userId).getAsJsonObject("currency");
    }

    // Messages (MessageEndpoints): the users' notifications (seed "notifications": each {"id",
    // "user_id", "content", "created_at"}).
    public final List<JsonObject> notifications = new ArrayList<>();

    // Reports (ReportEndpoints): each {"type" ("circle", "comment" or "feed"), "target_id",
    // "user_id", "reason"}.
    public final List<JsonObject> reports = new ArrayList<>();

    // User tags (UserTagEndpoints): the tags users put on themselves, each {"user_id", "tag_id"};
    // the tags are those of seed "tag_categories" (each {"id", "name", "tags": [{"id", "name"}]}).
    public final List<JsonObject> userTags = new ArrayList<>();
}
