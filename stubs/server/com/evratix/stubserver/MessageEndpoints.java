/*
 * Part of the API stand-in server (see ApiStubServer): the messages area (the signed-in user's
 * notifications).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        synchronized (state) {
            for (JsonElement element : state.seed.getAsJsonArray("notifications")) {
                state.notifications.add(element.getAsJsonObject().deepCopy());
            }
        }
        // The signed-in user's notifications, the newest first, a page from the offset.
        server.route("GET", "api/v2/user/notifications", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            List<JsonObject> found = new ArrayList<>();
            synchronized (state) {
                for (JsonObject notification : state.notifications) {
                    if (notification.get("user_id").getAsLong() == request.userId) {
                        found.add(0, notification);
                    }
                }
            }
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", 15)), found.size());
            return Response.ok(new ArrayList<>(found.subList(from, to)));
        });
    }
}
