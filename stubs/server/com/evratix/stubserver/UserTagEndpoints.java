/*
 * Part of the API stand-in server (see ApiStubServer): the tag categories with their tags (seed
 * "tag_categories") and the tags the signed-in user puts on or takes off, as the tag editor calls
 * them.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UserTagEndpoints {

    private UserTagEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/tags", request -> Response.ok(categories(state).deepCopy()));
        server.route("GET", "api/v2/user/tags", request -> userTags(state, request));
        server.route("PUT", "api/v2/user/tags/{}", request -> change(state, request, true));
        server.route("DELETE", "api/v2/user/tags/{}", request -> change(state, request, false));
    }

    private static JsonArray categories(StubState state) {
        return state.seed.has("tag_categories") ? state.seed.getAsJsonArray("tag_categories") : new JsonArray();
    }

    /** The tag of the id, or null for an unknown one. */
    private static JsonObject tag(StubState state, long tagId) {
        for (JsonElement category : categories(state)) {
            for (JsonElement tag : category.getAsJsonObject().getAsJsonArray("tags")) {
                if (tag.getAsJsonObject().get("id").getAsLong() == tagId) {
                    return tag.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static Response userTags(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject userTag : state.userTags) {
                if (userTag.get("user_id").getAsLong() == request.userId) {
                    found.add(tag(state, userTag.get("tag_id").getAsLong()).deepCopy());
                }
            }
            return Response.ok(found);
        }
    }

    /** Puts the tag on the signed-in user (once), or takes it off. */
    private static Response change(StubState state, Request request, boolean put) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long tagId;
        try {
            tagId = Long.parseLong(request.pathParams.get(0));
        } catch (NumberFormatException e) {
            tagId = -1;
        }
        if (tag(state, tagId) == null) {
            return Response.error(404, "标签不存在");
        }
        long id = tagId;
        synchronized (state) {
            state.userTags.removeIf(userTag -> userTag.get("user_id").getAsLong() == request.userId
                    && userTag.get("tag_id").getAsLong() == id);
            if (put) {
                JsonObject userTag = new JsonObject();
                userTag.addProperty("user_id", request.userId);
                userTag.addProperty("tag_id", id);
                state.userTags.add(userTag);
            }
            return Response.ok(Collections.singletonMap("message", put ? "标签已添加" : "标签已删除"));
        }
    }
}
