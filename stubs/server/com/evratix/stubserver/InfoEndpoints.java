/*
 * Part of the API stand-in server (see ApiStubServer): information articles as the information
 * screens call them (the categories, a category's list, search).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
