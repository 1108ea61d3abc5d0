/*
 * Part of the API stand-in server (see ApiStubServer): information articles as the information
 * screens call them (the categories, a category's list, search, an article with its like and
 * collect).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class InfoEndpoints {

    /** Articles listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    private InfoEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        synchronized (state) {
            for (JsonElement element : state.seed.getAsJsonArray("infos")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                state.infos.put(record.get("id").getAsLong(), record);
            }
        }
        server.route("GET", "api/v2/news/categories", request -> Response.ok(state.seed.getAsJsonArray("info_categories")));
        // The list: category_id and keyword (in the title) filter, the newest first; offset and
        // limit page.
        server.route("GET", "api/v2/news", request -> list(state, request));
        server.route("GET", "api/v2/news/{}", request -> one(state, request));
        // Like and collect: PUT adds the user asking to "liked_by" / "favorited_by", DELETE takes
        // them out.
        server.route("PUT", "api/v2/news/{}/like", request -> mark(state, request, "liked_by", true));
        server.route("DELETE", "api/v2/news/{}/like", request -> mark(state, request, "liked_by", false));
        server.route("PUT", "api/v2/news/{}/favorite", request -> mark(state, request, "favorited_by", true));
        server.route("DELETE", "api/v2/news/{}/favorite", request -> mark(state, request, "favorited_by", false));
    }

    /**
     * One article with its author, and "liked" and "favorited" for the user asking.
     */
    private static Response one(StubState state, Request request) {
        synchronized (state) {
            JsonObject record = state.infos.get(Long.parseLong(request.pathParams.get(0)));
            if (record == null) {
                return Response.error(404, "资讯不存在");
            }
            JsonObject answer = record.deepCopy();
            answer.add("author", state.userAnswer(record.get("author_id").getAsLong()));
            answer.addProperty("liked", marked(answer.remove("liked_by"), request.userId));
            answer.addProperty("favorited", marked(answer.remove("favorited_by"), request.userId));
            answer.addProperty("comment_count", DynamicSourceEndpoints.count(state, "info_id", record.get("id").getAsLong()));
            return Response.ok(answer);
        }
    }

    private static boolean marked(JsonElement by, Long userId) {
        return by != null && userId != null && by.getAsJsonArray().contains(new JsonPrimitive(userId));
    }

    private static Response mark(StubState state, Request request, String field, boolean add) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = state.infos.get(Long.parseLong(request.pathParams.get(0)));
            if (record == null) {
                return Response.error(404, "资讯不存在");
            }
            if (!record.has(field)) {
                record.add(field, new JsonArray());
            }
            JsonArray by = record.getAsJsonArray(field);
            JsonPrimitive user = new JsonPrimitive(request.userId);
            if (add && !by.contains(user)) {
                by.add(user);
            } else if (!add) {
                by.remove(user);
            }
            return new Response(add ? 201 : 200, Collections.singletonMap("message", "操作成功"));
        }
    }

    private static Response list(StubState state, Request request) {
        String categoryId = request.param("category_id");
        String keyword = request.param("keyword");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.infos.values()) {
                if (categoryId != null && !categoryId.equals(record.get("category_id").getAsString())) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !record.get("title").getAsString().contains(keyword)) {
                    continue;
                }
                found.add(0, record);
            }
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), found.size());
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : found.subList(from, to)) {
                JsonObject answer = record.deepCopy();
                answer.add("author", state.userAnswer(record.get("author_id").getAsLong()));
                answers.add(answer);
            }
            return Response.ok(answers);
        }
    }
}
