/*
 * Part of the API stand-in server (see ApiStubServer): the dynamics of one goods (its comments),
 * article (its related dynamics) or question (its answers), and adopting an answer. The lists
 * go through DynamicEndpoints' list, filtered here.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DynamicSourceEndpoints {

    private static final String[] KEYS = {"commodity_id", "info_id", "question_id"};

    private DynamicSourceEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // The question's author adopts one of its answers, once; the reward offered goes to the
        // answer's author's score.
        server.route("PUT", "api/v2/wendas/{}/adoptions/{}", request -> adopt(state, request));
    }

    /**
     * The goods, article or question a dynamic was sent on: "commodity_id" is its goods' id
     * (the dynamic's commodity), "info_id" and "question_id" its own keys; 0 for none.
     */
    static long source(JsonObject record, String key) {
        JsonElement value = "commodity_id".equals(key) && record.has("commodity") && record.get("commodity").isJsonObject()
                ? record.getAsJsonObject("commodity").get("id") : record.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    /**
     * Whether the dynamic belongs to the goods, article or question asked for; a list asking for
     * none (the dynamics by type) holds only dynamics sent on none of them.
     */
    static boolean matches(JsonObject record, Request request) {
        boolean any = false;
        for (String key : KEYS) {
            String wanted = request.param(key);
            any |= wanted != null;
            if (wanted != null && source(record, key) != Long.parseLong(wanted)) {
                return false;
            }
        }
        return any || (source(record, KEYS[0]) == 0 && source(record, KEYS[1]) == 0 && source(record, KEYS[2]) == 0);
    }

    /** The seed's "source_feeds" join the dynamics at the first look at them. */
    static void join(StubState state) {
        synchronized (state) {
            if (!state.sourceFeedsJoined) {
                state.sourceFeedsJoined = true;
                for (JsonElement element : state.seed.getAsJsonArray("source_feeds")) {
                    JsonObject record = element.getAsJsonObject();
                    state.feeds().putIfAbsent(record.get("id").getAsLong(), record.deepCopy());
                }
            }
        }
    }

    /** How many dynamics were sent on the goods, article or question (key as in source). */
    static int count(StubState state, String key, long id) {
        join(state);
        int count = 0;
        for (JsonObject record : state.feeds().values()) {
            count += source(record, key) == id ? 1 : 0;
        }
        return count;
    }

    /** An answer as the app reads it: with its question (id, author, adopted or not). */
    static JsonObject withQuestion(StubState state, JsonObject answer) {
        JsonObject question = state.questions.get(source(answer, "question_id"));
        if (question != null) {
            JsonObject qa = new JsonObject();
            for (String key : new String[]{"id", "title", "author_id", "offer", "adoption"}) {
                if (question.has(key)) {
                    qa.add(key, question.get(key));
                }
            }
            answer.add("qaBean", qa);
        }
        return answer;
    }

    private static Response adopt(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        join(state);
        synchronized (state) {
            JsonObject question = state.questions.get(Long.parseLong(request.pathParams.get(0)));
            JsonObject answer = state.feeds().get(Long.parseLong(request.pathParams.get(1)));
            if (question == null || answer == null || source(answer, "question_id") != question.get("id").getAsLong()) {
                return Response.error(404, "回答不存在");
            }
            if (question.get("author_id").getAsLong() != request.userId) {
                return Response.error(403, "只有提问者可以采纳回答");
            }
            if (question.has("adoption") && question.get("adoption").getAsBoolean()) {
                return Response.error(422, "该问题已采纳过回答");
            }
            question.addProperty("adoption", true);
            answer.addProperty("adoption", true);
            JsonObject currency = state.users.get(answer.get("user_id").getAsLong()).getAsJsonObject("currency");
            if (currency != null) {
                currency.addProperty("sum", currency.get("sum").getAsLong() + question.get("offer").getAsLong());
            }
            return Response.ok(new JsonObject());
        }
    }
}
