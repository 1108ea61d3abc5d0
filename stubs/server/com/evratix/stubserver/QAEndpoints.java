/*
 * Part of the API stand-in server (see ApiStubServer): questions and answers as the Q&A screens
 * call them (the list, a question, asking one, collecting one).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class QAEndpoints {

    /** Questions listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private QAEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        synchronized (state) {
            JsonElement seeded = state.seed.get("questions");
            if (seeded != null) {
                for (JsonElement element : seeded.getAsJsonArray()) {
                    JsonObject record = element.getAsJsonObject().deepCopy();
                    state.questions.put(record.get("id").getAsLong(), record);
                }
            }
        }
        // The list: author_id and keyword (in the title) filter; order "created_at" puts the
        // newest first, any other the most answered first (its answers held); offset and limit page.
        server.route("GET", "api/v2/wendas", request -> list(state, request));
        server.route("GET", "api/v2/wendas/{}", request -> one(state, request));
        // Asking a question by the signed-in user: title and content needed; the reward offered
        // comes out of the asker's score, which has to hold it.
        server.route("POST", "api/v2/wendas", request -> create(state, request));
        // A Q&A topic by its id or its title.
        server.route("GET", "api/v2/wenda-topics/{}", request -> topic(state, request.pathParams.get(0)));
        // Collecting a question (PATCH) and taking it out of the collection (DELETE).
        server.route("PATCH", "api/v2/wendas/{}/favorite", request -> favorite(state, request, true));
        server.route("DELETE", "api/v2/wendas/{}/favorite", request -> favorite(state, request, false));
        // The answers (dynamics with a question_id) to the signed-in user's questions, newest
        // first, after the answer id "after"; each carrying its question.
        server.route("GET", "api/v2/user/received-answers", request -> receivedAnswers(state, request));
    }

    private static Response list(StubState state, Request request) {
        String authorId = request.param("author_id");
        String keyword = request.param("keyword");
        boolean newest = "created_at".equals(request.param("order"));
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.questions.values()) {
                if (authorId != null && !authorId.equals(record.get("author_id").getAsString())) {
                    continue;
                }
                if (keyword != null && !keyword.isEmpty() && !record.get("title").getAsString().contains(keyword)) {
                    continue;
                }
                found.add(record);
            }
            Comparator<JsonObject> order = newest
                    ? Comparator.comparing((JsonObject record) -> record.get("created_at").getAsString())
                    : Comparator.comparingInt((JsonObject record) -> DynamicSourceEndpoints.count(state, "question_id", record.get("id").getAsLong()));
            found.sort(order.reversed());
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), found.size());
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : found.subList(from, to)) {
                answers.add(answer(state, record, request.userId));
            }
            return Response.ok(answers);
        }
    }

    private static Response one(StubState state, Request request) {
        synchronized (state) {
            JsonObject record = state.questions.get(Long.parseLong(request.pathParams.get(0)));
            return record == null ? Response.error(404, "问答不存在") : Response.ok(answer(state, record, request.userId));
        }
    }

    private static Response create(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String title = request.param("title");
        String content = request.param("content");
        if (title == null || title.trim().isEmpty()) {
            return Response.error(422, "请输入问题标题");
        }
        if (content == null || content.trim().isEmpty()) {
            return Response.error(422, "请输入问题描述");
        }
        long offer = request.paramLong("offer", 0);
        synchronized (state) {
            JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
            long sum = currency == null ? 0 : currency.get("sum").getAsLong();
            if (offer < 0 || offer > sum) {
                return Response.error(422, "积分不足");
            }
            if (currency != null) {
                currency.addProperty("sum", sum - offer);
            }
            long id = state.questions.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("title", title.trim());
            record.addProperty("content", content.trim());
            record.addProperty("offer", offer);
            record.addProperty("author_id", request.userId);
            record.addProperty("favorites_count", 0);
            record.addProperty("category_id", 0);
            record.addProperty("created_at", LocalDateTime.now().format(TIME));
            record.add("favorited_by", new JsonArray());
            state.questions.put(id, record);
            return new Response(201, answer(state, record, request.userId));
        }
    }

    private static Response topic(StubState state, String idOrTitle) {
        for (JsonElement element : state.seed.getAsJsonArray("qa_topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (idOrTitle.equals(topic.get("id").getAsString()) || idOrTitle.equals(topic.get("title").getAsString())) {
                return Response.ok(topic);
            }
        }
        return Response.error(404, "话题不存在");
    }

    private static Response favorite(StubState state, Request request, boolean collect) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = state.questions.get(Long.parseLong(request.pathParams.get(0)));
            if (record == null) {
                return Response.error(404, "问答不存在");
            }
            JsonArray by = record.getAsJsonArray("favorited_by");
            JsonPrimitive user = new JsonPrimitive(request.userId);
            if (collect && !by.contains(user)) {
                by.add(user);
            } else if (!collect) {
                by.remove(user);
            }
            record.addProperty("favorites_count", by.size());
            return new Response(collect ? 201 : 200, Collections.singletonMap("message", collect ? "收藏成功" : "取消收藏成功"));
        }
    }

    /**
     * The question as an answer gives it: its asker, its answers' count, its first answer (the
     * adopted one, else the earliest) with its user, and "favorited" for the user asking.
     */
    static JsonObject answer(StubState state, JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        JsonArray by = answer.remove("favorited_by").getAsJsonArray();
        answer.addProperty("favorited", userId != null && by.contains(new JsonPrimitive(userId)));
        answer.add("author", state.userAnswer(record.get("author_id").getAsLong()));
        long id = record.get("id").getAsLong();
        answer.addProperty("comments_count", DynamicSourceEndpoints.count(state, "question_id", id));
        JsonObject first = null;
        for (JsonObject feed : state.feeds().values()) {
            if (DynamicSourceEndpoints.source(feed, "question_id") == id
                    && (first == null || (feed.has("adoption") && !first.has("adoption")))) {
                first = feed;
            }
        }
        if (first != null) {
            answer.add("first_answer", first.deepCopy());
            answer.getAsJsonObject("first_answer").add("userInfoBean", state.userAnswer(first.get("user_id").getAsLong()));
        }
        return answer;
    }

    private static Response receivedAnswers(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long after = request.paramLong("after", 0);
        DynamicSourceEndpoints.join(state);
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.feeds().values()) {
                JsonObject question = state.questions.get(DynamicSourceEndpoints.source(record, "question_id"));
                if (question != null && question.get("author_id").getAsLong() == request.userId
                        && (after <= 0 || record.get("id").getAsLong() < after)) {
                    found.add(DynamicSourceEndpoints.withQuestion(state, record.deepCopy()));
                }
            }
            found.sort(Comparator.comparingLong((JsonObject record) -> record.get("id").getAsLong()).reversed());
            return Response.ok(found.subList(0, (int) Math.min(found.size(), request.paramLong("limit", DEFAULT_LIMIT))));
        }
    }
}
