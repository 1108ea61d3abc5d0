/*
 * Part of the API stand-in server (see ApiStubServer): circles as the circle screens call them
 * (lists, categories, one circle, creating and deleting, joining (free, paid with gold or by
 * review) and leaving, the circle's posts, rewards and the rank), and the post actions of a
 * circle's detail (delete a post or a comment, collect, reward).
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

final class CircleEndpoints {

    private static final int DEFAULT_LIMIT = 15;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Keys of a circle record only the server knows. */
    private static final String[] PRIVATE_KEYS = {"member_ids", "applicant_ids"};

    private CircleEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/circles", request -> list(state, request));
        server.route("POST", "api/v2/circles", request -> create(state, request));
        server.route("GET", "api/v2/circles/categories", request -> Response.ok(state.seed.has("circle_categories")
                ? state.seed.getAsJsonArray("circle_categories").deepCopy() : new JsonArray()));
        server.route("GET", "api/v2/circles/ranks", request -> ranks(state, request));
        server.route("GET", "api/v2/circles/{}", request -> {
            synchronized (state) {
                JsonObject circle = circles(state).get(id(request, 0));
                return circle == null ? Response.error(404, "圈子不存在") : Response.ok(answer(state, circle, request.userId));
            }
        });
        server.route("DELETE", "api/v2/circles/{}", request -> delete(state, request));
        server.route("PUT", "api/v2/circles/{}/members", request -> join(state, request));
        server.route("DELETE", "api/v2/circles/{}/members", request -> leave(state, request));
        server.route("GET", "api/v2/circles/{}/feeds", request -> posts(state, request));
        server.route("GET", "api/v2/circles/{}/publish-permission", request -> {
            synchronized (state) {
                JsonObject circle = circles(state).get(id(request, 0));
                if (circle == null) {
                    return Response.error(404, "圈子不存在");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("can_pub", request.userId != null && isMember(circle, request.userId));
                return Response.ok(answer);
            }
        });
        server.route("GET", "api/v2/circles/{}/rewards", request -> rewards(state, request, false));
        server.route("GET", "api/v2/circles/{}/reward-ranks", request -> rewards(state, request, true));
        server.route("POST", "api/v2/feeds/{}/rewards", request -> reward(state, request));
        server.route("DELETE", "api/v2/feeds/{}", request -> deletePost(state, request));
        server.route("DELETE", "api/v2/feeds/{}/comments/{}", request -> deleteComment(state, request));
        server.route("POST", "api/v2/feeds/{}/collections", request -> collect(state, request, true));
        server.route("DELETE", "api/v2/feeds/{}/uncollect", request -> collect(state, request, false));
        server.route("PATCH", "api/v2/circles/{}", request -> update(state, request));
        server.route("GET", "api/v2/circles/{}/members", request -> members(state, request));
        server.route("GET", "api/v2/users/{}/circles", request -> userCircles(state, request));
    }

    /**
     * The circles by id (seed "circles": the app's field names plus "member_ids", the founder
     * among them, and "applicant_ids"); their posts (seed "circle_feeds", with "circle_id") join
     * the dynamics at the first look so likes and comments on them work; the dynamics lists
     * leave them out.
     */
    static Map<Long, JsonObject> circles(StubState state) {
        if (state.circles == null) {
            state.circles = new LinkedHashMap<>();
            for (JsonElement element : seedArray(state, "circles")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                state.circles.put(record.get("id").getAsLong(), record);
            }
            for (JsonElement element : seedArray(state, "circle_feeds")) {
                JsonObject record = element.getAsJsonObject();
                state.feeds().putIfAbsent(record.get("id").getAsLong(), record.deepCopy());
            }
        }
        return state.circles;
    }

    /** type "join": the signed-in user's circles; keyword: in the name; paged by id. */
    private static Response list(StubState state, Request request) {
        boolean mine = "join".equals(request.param("type"));
        if (mine && request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String keyword = request.param("keyword");
        long after = request.paramLong("after", 0);
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject circle : circles(state).values()) {
                if ((mine && !isMember(circle, request.userId))
                        || (keyword != null && !circle.get("name").getAsString().contains(keyword))
                        || (after > 0 && circle.get("id").getAsLong() <= after)) {
                    continue;
                }
                if (found.size() < limit(request)) {
                    found.add(answer(state, circle, request.userId));
                }
            }
            return Response.ok(found);
        }
    }

    /**
     * A new circle of the signed-in user (its founder and first member), with its logo and bg
     * (uploaded nodes), category and notice; name needed. need_review: joining waits for the
     * founder's review, and the answer says so.
     */
    private static Response create(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String name = request.param("name");
        if (name == null || name.trim().isEmpty()) {
            return Response.error(422, "请输入圈子名称");
        }
        synchronized (state) {
            long id = 1;
            for (long known : circles(state).keySet()) {
                id = Math.max(id, known + 1);
            }
            boolean review = "true".equals(request.param("need_review"));
            JsonObject circle = new JsonObject();
            circle.addProperty("id", id);
            circle.addProperty("name", name);
            circle.addProperty("desc", request.param("desc"));
            for (String key : new String[]{"logo", "bg"}) {
                if (request.param(key) != null) {
                    JsonObject image = new JsonObject();
                    image.addProperty("url", "api/v2/files/" + request.param(key));
                    circle.add(key, image);
                }
            }
            circle.addProperty("category_id", request.paramLong("category_id", 0));
            circle.addProperty("notice", request.param("notice"));
            circle.addProperty("creator_user_id", request.userId);
            circle.addProperty("expense", request.paramLong("money", 0));
            circle.addProperty("join_mode", review ? "need-audit" : "");
            circle.addProperty("publish_permission", request.param("publish_permission"));
            circle.addProperty("status", "passed");
            circle.addProperty("visible", "true".equals(request.param("is_private")) ? "hidden" : "public");
            circle.addProperty("reward_amount_count", 0);
            JsonArray members = new JsonArray();
            members.add(request.userId);
            circle.add("member_ids", members);
            circle.add("applicant_ids", new JsonArray());
            circles(state).put(id, circle);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("need_review", review);
            return new Response(201, answer);
        }
    }

    private static Response delete(StubState state, Request request) {
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            if (request.userId == null || circle.get("creator_user_id").getAsLong() != request.userId) {
                return Response.error(403, "没有权限");
            }
            circles(state).remove(id(request, 0));
            return new Response(204, new JsonObject());
        }
    }

    /**
     * Joins: a paid circle takes its fee from the user's gold (refused with 403 when short); a
     * reviewed one keeps the application waiting (answered with a message); a paid join answers
     * its "amount", a free one nothing; a member joins once.
     */
    private static Response join(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            if (isMember(circle, request.userId) || contains(circle, "applicant_ids", request.userId)) {
                return Response.error(422, "已经加入或已申请");
            }
            long fee = circle.has("expense") ? circle.get("expense").getAsLong() : 0;
            if (fee > 0) {
                JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
                if (fee > currency.get("sum").getAsLong()) {
                    return Response.error(403, "积分不足");
                }
                currency.addProperty("sum", currency.get("sum").getAsLong() - fee);
                addOrder(state, request.userId, "加入圈子", circle.get("name").getAsString(), -1, fee);
            }
            JsonObject answer = new JsonObject();
            if ("need-audit".equals(text(circle, "join_mode"))) {
                circle.getAsJsonArray("applicant_ids").add(request.userId);
                answer.addProperty("message", "等待审核");
            } else {
                circle.getAsJsonArray("member_ids").add(request.userId);
                if (fee <= 0) {
                    return new Response(204, new JsonObject());
                }
                answer.addProperty("amount", fee);
            }
            return new Response(201, answer);
        }
    }

    /** Leaves: the founder can't; one who is no member is refused. */
    private static Response leave(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            if (circle.get("creator_user_id").getAsLong() == request.userId) {
                return Response.error(422, "圈主不能退出圈子");
            }
            if (!isMember(circle, request.userId)) {
                return Response.error(422, "未加入该圈子");
            }
            circle.add("member_ids", without(circle.getAsJsonArray("member_ids"), request.userId));
            return new Response(204, new JsonObject());
        }
    }

    /** The circle's posts, newest first, after the post "after"; a hidden circle's only for members. */
    private static Response posts(StubState state, Request request) {
        long after = request.paramLong("after", 0);
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            List<JsonObject> found = new ArrayList<>();
            if ("hidden".equals(text(circle, "visible")) && (request.userId == null || !isMember(circle, request.userId))) {
                return Response.ok(found);
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject post : state.feeds().values()) {
                if (post.has("circle_id") && post.get("circle_id").getAsLong() == circle.get("id").getAsLong()
                        && (after == 0 || post.get("id").getAsLong() < after)) {
                    all.add(post);
                }
            }
            all.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            for (JsonObject post : all.subList(0, Math.min(all.size(), limit(request)))) {
                found.add(postAnswer(state, post, request.userId));
            }
            return Response.ok(found);
        }
    }

    /**
     * The latest rewards in the circle (or, as the rank, each giver once with their total and
     * the gifts they gave, named "gift xcount", newest first), from offset.
     */
    private static Response rewards(StubState state, Request request, boolean rank) {
        long circleId = id(request, 0);
        synchronized (state) {
            Map<Long, JsonObject> byUser = new LinkedHashMap<>();
            Map<Long, Map<String, Integer>> gifts = new LinkedHashMap<>();
            List<JsonObject> found = new ArrayList<>();
            for (int i = state.circleRewards.size() - 1; i >= 0; i--) {
                JsonObject reward = state.circleRewards.get(i);
                if (reward.get("circle_id").getAsLong() != circleId) {
                    continue;
                }
                long userId = reward.get("user_id").getAsLong();
                JsonObject entry = rank ? byUser.get(userId) : null;
                if (entry == null) {
                    entry = new JsonObject();
                    entry.add("userInfoBean", state.userAnswer(userId));
                    entry.addProperty("name", reward.get("name").getAsString());
                    entry.addProperty("numbers", 0);
                    entry.addProperty("amount", 0);
                    found.add(entry);
                    byUser.put(userId, entry);
                }
                entry.addProperty("numbers", entry.get("numbers").getAsInt() + reward.get("numbers").getAsInt());
                entry.addProperty("amount", entry.get("amount").getAsLong() + reward.get("amount").getAsLong());
                gifts.computeIfAbsent(userId, user -> new LinkedHashMap<>())
                        .merge(reward.get("name").getAsString(), reward.get("numbers").getAsInt(), Integer::sum);
            }
            if (rank) {
                for (Map.Entry<Long, JsonObject> giver : byUser.entrySet()) {
                    List<String> given = new ArrayList<>();
                    gifts.get(giver.getKey()).forEach((name, count) -> given.add(name + " x" + count));
                    giver.getValue().addProperty("name", String.join("、", given));
                }
                found.sort((a, b) -> Long.compare(b.get("amount").getAsLong(), a.get("amount").getAsLong()));
            }
            int offset = (int) Math.min(found.size(), request.paramLong("offset", 0));
            return Response.ok(found.subList(offset, Math.min(found.size(), offset + limit(request))));
        }
    }

    /**
     * Rewards a post with count of the gift: the giver's gold pays it (refused when short, or for
     * one's own post); a circle's post counts toward the circle's rewards.
     */
    private static Response reward(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject post = state.feeds().get(id(request, 0));
            JsonObject gift = null;
            for (JsonElement element : state.gifts) {
                if (element.getAsJsonObject().get("id").getAsLong() == request.paramLong("gift_id", -1)) {
                    gift = element.getAsJsonObject();
                }
            }
            long count = request.paramLong("count", 0);
            if (post == null || gift == null || count <= 0) {
                return Response.error(422, "请选择礼物");
            }
            if (post.get("user_id").getAsLong() == request.userId) {
                return Response.error(422, "不能赞赏自己");
            }
            long amount = gift.get("price").getAsLong() * count;
            JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
            if (amount > currency.get("sum").getAsLong()) {
                return Response.error(422, "积分不足");
            }
            currency.addProperty("sum", currency.get("sum").getAsLong() - amount);
            addOrder(state, request.userId, "赞赏", gift.get("name").getAsString(), -1, amount);
            if (post.has("circle_id")) {
                JsonObject circle = circles(state).get(post.get("circle_id").getAsLong());
                if (circle != null) {
                    circle.addProperty("reward_amount_count", circle.get("reward_amount_count").getAsLong() + amount);
                    JsonObject reward = new JsonObject();
                    reward.addProperty("circle_id", circle.get("id").getAsLong());
                    reward.addProperty("user_id", request.userId);
                    reward.addProperty("name", gift.get("name").getAsString());
                    reward.addProperty("numbers", count);
                    reward.addProperty("amount", amount);
                    reward.addProperty("created_at", LocalDateTime.now().format(TIME));
                    state.circleRewards.add(reward);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "赞赏成功");
            return new Response(201, answer);
        }
    }

    private static Response deletePost(StubState state, Request request) {
        synchronized (state) {
            JsonObject post = state.feeds().get(id(request, 0));
            if (post == null) {
                return Response.error(404, "动态不存在");
            }
            if (request.userId == null || post.get("user_id").getAsLong() != request.userId) {
                return Response.error(403, "没有权限");
            }
            state.feeds().remove(id(request, 0));
            return new Response(204, new JsonObject());
        }
    }

    private static Response deleteComment(StubState state, Request request) {
        synchronized (state) {
            long commentId = id(request, 1);
            for (JsonObject comment : state.feedComments) {
                if (comment.get("comment_id").getAsLong() == commentId) {
                    if (request.userId == null || comment.get("user_id").getAsLong() != request.userId) {
                        return Response.error(403, "没有权限");
                    }
                    state.feedComments.remove(comment);
                    JsonObject post = state.feeds().get(id(request, 0));
                    if (post != null) {
                        post.addProperty("feed_comment_count", Math.max(0, post.get("feed_comment_count").getAsInt() - 1));
                    }
                    return new Response(204, new JsonObject());
                }
            }
            return Response.error(404, "评论不存在");
        }
    }

    private static Response collect(StubState state, Request request, boolean collect) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject post = state.feeds().get(id(request, 0));
            if (post == null) {
                return Response.error(404, "动态不存在");
            }
            JsonArray collectors = without(post.has("collected_by") ? post.getAsJsonArray("collected_by") : new JsonArray(),
                    request.userId);
            if (collect) {
                collectors.add(request.userId);
            }
            post.add("collected_by", collectors);
            return collect ? new Response(201, new JsonObject()) : new Response(204, new JsonObject());
        }
    }

    /**
     * The circles by the gold their posts were rewarded with: type "24hours" in the last day,
     * "week" the last 7 days, "month" the last 30 days, "city" the last day among the circles
     * whose founder lives in the city asked; any other type all time. my_topics: the user's own
     * circles with their places.
     */
    private static Response ranks(StubState state, Request request) {
        String type = request.param("type");
        String city = "city".equals(type) ? request.param("city") : null;
        int days = "24hours".equals(type) || "city".equals(type) ? 1 : "week".equals(type) ? 7 : "month".equals(type) ? 30 : 0;
        String since = LocalDateTime.now().minusDays(days).format(TIME);
        synchronized (state) {
            Map<Long, Long> totals = new LinkedHashMap<>();
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonObject circle : circles(state).values()) {
                JsonObject founder = state.users.get(circle.get("creator_user_id").getAsLong());
                if (city != null && (founder == null || !city.equals(text(founder, "city")))) {
                    continue;
                }
                long total = days == 0 ? circle.get("reward_amount_count").getAsLong() : 0;
                for (JsonObject reward : state.circleRewards) {
                    if (days > 0 && reward.get("circle_id").getAsLong() == circle.get("id").getAsLong()
                            && text(reward, "created_at").compareTo(since) >= 0) {
                        total += reward.get("amount").getAsLong();
                    }
                }
                totals.put(circle.get("id").getAsLong(), total);
                sorted.add(circle);
            }
            sorted.sort((a, b) -> Long.compare(totals.get(b.get("id").getAsLong()), totals.get(a.get("id").getAsLong())));
            JsonArray topics = new JsonArray();
            JsonArray mine = new JsonArray();
            for (int i = 0; i < sorted.size(); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("rank", String.valueOf(i + 1));
                entry.addProperty("total", String.valueOf(totals.get(sorted.get(i).get("id").getAsLong())));
                entry.add("topic", answer(state, sorted.get(i), request.userId));
                topics.add(entry);
                if (request.userId != null && isMember(sorted.get(i), request.userId)) {
                    mine.add(entry.deepCopy());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("topics", topics);
            answer.add("my_topics", mine);
            answer.addProperty("topics_total", topics.size());
            return Response.ok(answer);
        }
    }

    /** The circle as the user sees it: founder, counts, membership and application. */
    private static JsonObject answer(StubState state, JsonObject circle, Long userId) {
        JsonObject answer = circle.deepCopy();
        for (String key : PRIVATE_KEYS) {
            answer.remove(key);
        }
        long id = circle.get("id").getAsLong();
        int posts = 0;
        for (JsonObject post : state.feeds().values()) {
            if (post.has("circle_id") && post.get("circle_id").getAsLong() == id) {
                posts++;
            }
        }
        answer.addProperty("feeds_count", posts);
        answer.addProperty("followers_count", circle.getAsJsonArray("member_ids").size());
        answer.add("creator_user", state.userAnswer(circle.get("creator_user_id").getAsLong()));
        answer.addProperty("has_followed", userId != null && isMember(circle, userId));
        if (userId != null && contains(circle, "applicant_ids", userId)) {
            answer.addProperty("apply_for_status", "waiting");
        }
        return answer;
    }

    private static JsonObject postAnswer(StubState state, JsonObject post, Long userId) {
        JsonObject answer = post.deepCopy();
        answer.add("comments", DynamicEndpoints.comments(state, post, 0, 3));
        if (!answer.has("feed_mark")) {
            answer.add("feed_mark", post.get("id"));
        }
        JsonArray likers = post.has("liked_by") ? post.getAsJsonArray("liked_by") : new JsonArray();
        answer.remove("liked_by");
        answer.remove("collected_by");
        answer.addProperty("feed_digg_count", likers.size());
        answer.addProperty("has_digg", userId != null && likers.contains(new com.google.gson.JsonPrimitive(userId)));
        answer.addProperty("has_collect", userId != null && post.has("collected_by")
                && post.getAsJsonArray("collected_by").contains(new com.google.gson.JsonPrimitive(userId)));
        return answer;
    }

    private static boolean isMember(JsonObject circle, long userId) {
        return contains(circle, "member_ids", userId);
    }

    /**
     * How many circles the user joined (a user's "feed_topics_count"); read from the seed while
     * no circle was looked at, so the circles' posts don't join the dynamics here.
     */
    static int joinedCount(StubState state, long userId) {
        int joined = 0;
        Iterable<? extends JsonElement> known = state.circles == null ? seedArray(state, "circles") : state.circles.values();
        for (JsonElement circle : known) {
            joined += isMember(circle.getAsJsonObject(), userId) ? 1 : 0;
        }
        return joined;
    }

    /** The circles the user joined (a hidden one only to its members), paged by offset. */
    private static Response userCircles(StubState state, Request request) {
        long userId = id(request, 0);
        int offset = (int) request.paramLong("offset", 0);
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject circle : circles(state).values()) {
                if (isMember(circle, userId)
                        && !("hidden".equals(text(circle, "visible")) && (request.userId == null || !isMember(circle, request.userId)))) {
                    found.add(answer(state, circle, request.userId));
                }
            }
            return Response.ok(found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + limit(request))));
        }
    }

    private static boolean contains(JsonObject record, String key, long userId) {
        if (!record.has(key)) {
            return false;
        }
        for (JsonElement id : record.getAsJsonArray(key)) {
            if (id.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray without(JsonArray ids, long userId) {
        JsonArray rest = new JsonArray();
        for (JsonElement id : ids) {
            if (id.getAsLong() != userId) {
                rest.add(id);
            }
        }
        return rest;
    }

    private static void addOrder(StubState state, long userId, String title, String body, int type, long amount) {
        JsonObject order = new JsonObject();
        order.addProperty("id", state.currencyOrders.size() + 1);
        order.addProperty("user_id", userId);
        order.addProperty("title", title);
        order.addProperty("body", body);
        order.addProperty("type", type);
        order.addProperty("amount", amount);
        order.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state.currencyOrders.add(order);
    }

    private static long id(Request request, int index) {
        try {
            return Long.parseLong(request.pathParams.get(index));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }

    private static int limit(Request request) {
        return (int) request.paramLong("limit", DEFAULT_LIMIT);
    }

    private static JsonArray seedArray(StubState state, String key) {
        return state.seed.has(key) ? state.seed.getAsJsonArray(key) : new JsonArray();
    }

    /** The founder changes the circle's name and description; an empty name is refused. */
    private static Response update(StubState state, Request request) {
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            if (request.userId == null || circle.get("creator_user_id").getAsLong() != request.userId) {
                return Response.error(403, "没有权限");
            }
            String name = request.param("name");
            if (name == null || name.trim().isEmpty()) {
                return Response.error(422, "请输入圈子名称");
            }
            circle.addProperty("name", name);
            circle.addProperty("desc", request.param("desc"));
            return new Response(204, new JsonObject());
        }
    }

    /** type "manager": the founder; otherwise the other members in the order they joined, paged by offset. */
    private static Response members(StubState state, Request request) {
        synchronized (state) {
            JsonObject circle = circles(state).get(id(request, 0));
            if (circle == null) {
                return Response.error(404, "圈子不存在");
            }
            long founder = circle.get("creator_user_id").getAsLong();
            boolean managers = "manager".equals(request.param("type"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : circle.getAsJsonArray("member_ids")) {
                if ((id.getAsLong() == founder) == managers) {
                    found.add(state.userAnswer(id.getAsLong()));
                }
            }
            int offset = (int) Math.min(found.size(), request.paramLong("offset", 0));
            return Response.ok(found.subList(offset, Math.min(found.size(), offset + limit(request))));
        }
    }
}
