/*
 * Part of the API stand-in server (see ApiStubServer): the short video list. The seed's
 * "video_feeds" join the dynamics once the list is asked for (so likes and comments on them go
 * through DynamicEndpoints);
 * registered before DynamicEndpoints, whose "api/v2/feeds/{}" would take the path otherwise.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/feeds/videos", request -> list(state, request));
    }

    /**
     * The dynamics that carry a video, newest first: "limit" of them with an id below "after";
     * type "hot": the hottest first, with a hot value below "after".
     */
    private static Response list(StubState state, Request request) {
        long after = request.paramLong("after", 0);
        String key = "hot".equals(request.param("type")) ? "hot" : "id";
        int limit = (int) request.paramLong("limit", 15);
        synchronized (state) {
            JsonElement videos = state.seed.get("video_feeds");
            for (JsonElement element : videos.getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                state.feeds().putIfAbsent(record.get("id").getAsLong(), record.deepCopy());
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.feeds().values()) {
                if (record.has("video") && (after <= 0 || record.get(key).getAsLong() < after)) {
                    found.add(record);
                }
            }
            found.sort((a, b) -> Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong()));
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : found.subList(0, Math.min(found.size(), limit))) {
                JsonObject answer = record.deepCopy();
                int likes = record.getAsJsonArray("liked_by").size();
                boolean liked = false;
                for (JsonElement id : record.getAsJsonArray("liked_by")) {
                    liked |= request.userId != null && id.getAsLong() == request.userId;
                }
                answer.remove("liked_by");
                answer.addProperty("feed_digg_count", likes);
                answer.addProperty("has_digg", liked);
                answers.add(answer);
            }
            return Response.ok(answers);
        }
    }
}
