/*
 * Part of the API stand-in server (see ApiStubServer): dynamics as the dynamic lists and comment
 * sheets call them (lists by feed type and filter, one dynamic, likes, comments).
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
import java.util.Arrays;
import java.util.List;

final class DynamicEndpoints {

    /** Dynamics or comments on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    private DynamicEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // Newest first, after the id "after"; filtered by type and classification, city and job type.
        server.route("GET", "api/v2/feeds", request -> list(state, request));
        server.route("POST", "api/v2/feeds", request -> send(state, request));
        server.route("GET", "api/v2/feeds/{}", request -> {
            synchronized (state) {
                JsonObject record = find(state, request.pathParams.get(0));
                return record == null ? Response.error(404, "动态不存在") : Response.ok(answer(state, record, request.userId));
            }
        });
        server.route("POST", "api/v2/feeds/{}/like", request -> like(state, request, true));
        server.route("DELETE", "api/v2/feeds/{}/unlike", request -> like(state, request, false));
        server.route("GET", "api/v2/feeds/{}/comments", request -> comments(state, request));
        server.route("POST", "api/v2/feeds/{}/comments", request -> comment(state, request));
    }

    /**
     * type "friends": the signed-in user's and their friends' dynamics (a tourist is refused);
     * any other type: all. top_classification_id, city_ids (comma separated),
     * work_type, keyword (in the text) and user (the author) filter, and commodity_id, info_id and question_id
     * (see DynamicSourceEndpoints); a circle's posts stay in their circle.
     */
    private static Response list(StubState state, Request request) {
        boolean friends = "friends".equals(request.param("type"));
        if (friends && request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long after = request.paramLong("after", 0);
        String topClassify = request.param("top_classification_id");
        String cities = request.param("city_ids");
        String workType = request.param("work_type");
        String keyword = request.param("keyword");
        DynamicSourceEndpoints.join(state);
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.feeds().values()) {
                long author = record.get("user_id").getAsLong();
                if (friends && author != request.userId && !state.areFriends(request.userId, author)) {
                    continue;
                }
                if ((after > 0 && record.get("id").getAsLong() >= after)
                        || !matches(record, "top_classification_id", topClassify)
                        || !matches(record, "work_type", workType)
                        || !matches(record, "user_id", request.param("user"))
                        || (cities != null && !Arrays.asList(cities.split(",")).contains(text(record, "city_id")))
                        || (keyword != null && !text(record, "feed_content").contains(keyword))
                        || !DynamicSourceEndpoints.matches(record, request)
                        || DynamicSourceEndpoints.source(record, "circle_id") != 0) {
                    continue;
                }
                found.add(record);
            }
            found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : found.subList(0, Math.min(found.size(), limit(request)))) {
                answers.add(DynamicSourceEndpoints.withQuestion(state, answer(state, record, request.userId)));
            }
            return Response.ok(answers);
        }
    }

    /**
     * Publishes a dynamic (JSON feed_content, images: storage nodes, location, feed_mark, topics:
     * the circle it goes into, mGoodsBean and knowledge: what it reviews, kept as its commodity and
     * knowledge, and their mall_order_id and knowledge_order_id, whose order gets it as its
     * comment_id) as the signed-in user; one with neither text nor images is refused.
     */
    private static Response send(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String content = request.param("feed_content");
        JsonArray nodes = request.json == null ? new JsonArray() : array(request.json, "images");
        if ((content == null || content.trim().isEmpty()) && nodes.size() == 0) {
            return Response.error(422, "动态内容不能为空");
        }
        synchronized (state) {
            long id = 1;
            for (long known : state.feeds().keySet()) {
                id = Math.max(id, known + 1);
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("user_id", request.userId);
            record.addProperty("feed_content", content == null ? "" : content);
            record.addProperty("feed_mark", request.paramLong("feed_mark", id));
            record.addProperty("location", request.param("location"));
            record.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            record.addProperty("feed_comment_count", 0);
            JsonArray images = new JsonArray();
            for (JsonElement node : nodes) {
                JsonObject image = new JsonObject();
                image.addProperty("url", "api/v2/files/" + node.getAsString());
                images.add(image);
            }
            record.add("images", images);
            record.add("liked_by", new JsonArray());
            JsonArray circles = request.json == null ? new JsonArray() : array(request.json, "topics");
            if (circles.size() > 0) {
                record.addProperty("circle_id", circles.get(0).getAsLong());
            }
            if (request.json != null) {
                record.add("commodity", request.json.get("mGoodsBean"));
                record.add("knowledge", request.json.get("knowledge"));
            }
            for (JsonObject order : Arrays.asList(state.goodsOrders().get(request.paramLong("mall_order_id", 0)),
                    state.knowledgeOrders.get(request.paramLong("knowledge_order_id", 0)))) {
                if (order != null) {
                    order.addProperty("comment_id", id);
                }
            }
            state.feeds().put(id, record);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("message", "发布成功");
            return new Response(201, answer);
        }
    }

    private static Response like(StubState state, Request request, boolean like) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = find(state, request.pathParams.get(0));
            if (record == null) {
                return Response.error(404, "动态不存在");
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
            return like ? new Response(201, new JsonObject()) : Response.ok(new JsonObject());
        }
    }

    /** The dynamic's comments, newest first, after the comment id "after". */
    private static Response comments(StubState state, Request request) {
        long after = request.paramLong("after", 0);
        synchronized (state) {
            JsonObject record = find(state, request.pathParams.get(0));
            if (record == null) {
                return Response.error(404, "动态不存在");
            }
            return Response.ok(comments(state, record, after, limit(request)));
        }
    }

    /** The dynamic's comments, newest first, after the comment id "after" (0: from the newest), at most limit. */
    static JsonArray comments(StubState state, JsonObject record, long after, int limit) {
        JsonArray found = new JsonArray();
        for (int i = state.feedComments.size() - 1; i >= 0 && found.size() < limit; i--) {
            JsonObject comment = state.feedComments.get(i);
            if (comment.get("feed_mark").getAsLong() == record.get("id").getAsLong()
                    && (after == 0 || comment.get("comment_id").getAsLong() < after)) {
                found.add(comment.deepCopy());
            }
        }
        return found;
    }

    /** Comments (form "body") on the dynamic as the signed-in user; an empty body is refused. */
    private static Response comment(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String body = request.param("body");
        if (body == null || body.trim().isEmpty()) {
            return Response.error(422, "评论内容不能为空");
        }
        synchronized (state) {
            JsonObject record = find(state, request.pathParams.get(0));
            if (record == null) {
                return Response.error(404, "动态不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", state.feedComments.size() + 1L);
            comment.addProperty("feed_mark", record.get("id").getAsLong());
            comment.addProperty("user_id", request.userId);
            comment.addProperty("comment_content", body);
            comment.add("commentUser", state.userAnswer(request.userId));
            state.feedComments.add(comment);
            record.addProperty("feed_comment_count", record.get("feed_comment_count").getAsInt() + 1);
            return new Response(201, comment.deepCopy());
        }
    }

    /**
     * The record as the app reads it: its mark (the id, for a dynamic sent without one), its like
     * count, whether the user liked it and its latest comments (as many as a list row shows).
     */
    private static JsonObject answer(StubState state, JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        answer.add("comments", comments(state, record, 0, 3));
        if (!answer.has("feed_mark")) {
            answer.add("feed_mark", record.get("id"));
        }
        JsonArray likers = array(record, "liked_by");
        answer.remove("liked_by");
        answer.addProperty("feed_digg_count", likers.size());
        boolean liked = false;
        for (JsonElement id : likers) {
            liked |= userId != null && id.getAsLong() == userId;
        }
        answer.addProperty("has_digg", liked);
        return answer;
    }

    private static JsonObject find(StubState state, String id) {
        try {
            return state.feeds().get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean matches(JsonObject record, String key, String wanted) {
        return wanted == null || wanted.equals(text(record, key));
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int limit(Request request) {
        return (int) request.paramLong("limit", DEFAULT_LIMIT);
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
