/*
 * Part of the API stand-in server (see ApiStubServer): activities as the activities screens call
 * them (the categories, the list, an activity, interest and want-to-join).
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
import java.util.Comparator;
import java.util.List;

final class ActivitiesEndpoints {

    /** Activities listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    private ActivitiesEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        synchronized (state) {
            JsonElement seeded = state.seed.get("activities");
            if (seeded != null) {
                for (JsonElement element : seeded.getAsJsonArray()) {
                    JsonObject record = element.getAsJsonObject().deepCopy();
                    state.activities.put(record.get("id").getAsLong(), record);
                }
            }
        }
        server.route("GET", "api/v2/activities/categories", request -> Response.ok(categories(state)));
        // A user's interest and want-to-join records, newest activity first, paged; with event_id,
        // the records of that activity's users, in the order they came.
        server.route("GET", "api/v2/activities/interests", request -> logs(state, request, "interested_by"));
        server.route("GET", "api/v2/activities/joins", request -> logs(state, request, "joined_by"));
        // The list: keyword (in the title), category_id and user_id (the creator) filter; the
        // newest first; offset and limit page.
        server.route("GET", "api/v2/activities", request -> list(state, request));
        server.route("GET", "api/v2/activities/{}", request -> one(state, request));
        // Interest (PUT) and taking it back (DELETE), and wanting to join, by the signed-in user.
        server.route("PUT", "api/v2/activities/{}/interest", request -> mark(state, request, "interested_by", true));
        server.route("DELETE", "api/v2/activities/{}/interest", request -> mark(state, request, "interested_by", false));
        server.route("PUT", "api/v2/activities/{}/join", request -> mark(state, request, "joined_by", true));
        // Publishing one by the signed-in user: title, content, category_id, date and address
        // needed; the cover (avatar) is a storage node.
        server.route("POST", "api/v2/activities", request -> create(state, request));
    }

    private static JsonArray categories(StubState state) {
        JsonElement seeded = state.seed.get("activity_categories");
        return seeded == null ? new JsonArray() : seeded.getAsJsonArray();
    }

    private static Response list(StubState state, Request request) {
        String keyword = request.param("keyword");
        String categoryId = request.param("category_id");
        String userId = request.param("user_id");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.activities.values()) {
                if ((keyword == null || record.get("title").getAsString().contains(keyword))
                        && (categoryId == null || categoryId.equals(record.get("category_id").getAsString()))
                        && (userId == null || userId.equals(record.get("user_id").getAsString()))) {
                    found.add(record);
                }
            }
            return Response.ok(page(state, found, request));
        }
    }

    private static List<JsonObject> page(StubState state, List<JsonObject> found, Request request) {
        found.sort(Comparator.comparing((JsonObject record) -> record.get("date").getAsString()).reversed());
        int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
        int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), found.size());
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject record : found.subList(from, to)) {
            answers.add(answer(state, record, request.userId));
        }
        return answers;
    }

    private static Response one(StubState state, Request request) {
        synchronized (state) {
            JsonObject record = state.activities.get(Long.parseLong(request.pathParams.get(0)));
            return record == null ? Response.error(404, "活动不存在") : Response.ok(answer(state, record, request.userId));
        }
    }

    private static Response logs(StubState state, Request request, String by) {
        String userId = request.param("user_id");
        String eventId = request.param("event_id");
        if (eventId != null) {
            return eventLogs(state, request, by, Long.parseLong(eventId));
        }
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.activities.values()) {
                if (userId != null && record.getAsJsonArray(by).contains(new JsonPrimitive(Long.parseLong(userId)))) {
                    found.add(record);
                }
            }
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject event : page(state, found, request)) {
                JsonObject log = new JsonObject();
                log.addProperty("id", event.get("id").getAsLong());
                log.addProperty("event_id", event.get("id").getAsLong());
                log.addProperty("user_id", Long.parseLong(userId));
                log.addProperty("created_at", event.get("date").getAsString());
                log.add("user", state.userAnswer(Long.parseLong(userId)));
                log.add("event", event);
                logs.add(log);
            }
            return Response.ok(logs);
        }
    }

    private static Response eventLogs(StubState state, Request request, String by, long eventId) {
        synchronized (state) {
            JsonObject event = state.activities.get(eventId);
            List<JsonObject> logs = new ArrayList<>();
            JsonArray users = event == null ? new JsonArray() : event.getAsJsonArray(by);
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), users.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), users.size());
            for (int i = from; i < to; i++) {
                long user = users.get(i).getAsLong();
                JsonObject log = new JsonObject();
                log.addProperty("id", user);
                log.addProperty("event_id", eventId);
                log.addProperty("user_id", user);
                log.add("user", state.userAnswer(user));
                logs.add(log);
            }
            return Response.ok(logs);
        }
    }

    private static Response mark(StubState state, Request request, String by, boolean add) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = state.activities.get(Long.parseLong(request.pathParams.get(0)));
            if (record == null) {
                return Response.error(404, "活动不存在");
            }
            JsonArray users = record.getAsJsonArray(by);
            JsonPrimitive user = new JsonPrimitive(request.userId);
            if (add && !users.contains(user)) {
                users.add(user);
            } else if (!add) {
                users.remove(user);
            }
            return new Response(add ? 201 : 200, Collections.singletonMap("message", "操作成功"));
        }
    }

    /**
     * The activity as an answer gives it: its category and creator, the counts, and "interested"
     * and "wantJoin" for the user asking.
     */
    private static JsonObject answer(StubState state, JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        JsonArray interested = answer.remove("interested_by").getAsJsonArray();
        JsonArray joined = answer.remove("joined_by").getAsJsonArray();
        JsonPrimitive user = userId == null ? null : new JsonPrimitive(userId);
        answer.addProperty("interested", user != null && interested.contains(user));
        answer.addProperty("wantJoin", user != null && joined.contains(user));
        answer.addProperty("interesteds_count", interested.size());
        answer.addProperty("want_joins_count", joined.size());
        for (JsonElement category : categories(state)) {
            if (category.getAsJsonObject().get("id").getAsString().equals(record.get("category_id").getAsString())) {
                answer.add("category", category);
            }
        }
        answer.add("creator", state.userAnswer(record.get("user_id").getAsLong()));
        return answer;
    }

    private static Response create(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        for (String field : new String[]{"title", "content", "category_id", "date", "address"}) {
            String value = request.param(field);
            if (value == null || value.trim().isEmpty()) {
                return Response.error(422, "请填写完整的活动信息");
            }
        }
        synchronized (state) {
            long id = state.activities.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            for (String field : new String[]{"title", "content", "date", "area", "address"}) {
                record.addProperty(field, request.param(field));
            }
            record.addProperty("category_id", request.paramLong("category_id", 0));
            record.addProperty("user_id", request.userId);
            record.addProperty("expense", request.paramLong("expense", 0));
            if (request.param("avatar") != null) {
                JsonObject avatar = new JsonObject();
                avatar.addProperty("url", "api/v2/files/" + request.param("avatar"));
                record.add("avatar", avatar);
            }
            record.add("interested_by", new JsonArray());
            record.add("joined_by", new JsonArray());
            state.activities.put(id, record);
            return new Response(201, answer(state, record, request.userId));
        }
    }
}
