/*
 * Part of the API stand-in server (see ApiStubServer): the editor and media area (the price of a
 * comment on a dynamic, the audios the editor puts in, and file uploads).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class EditorEndpoints {

    private EditorEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/audios", request -> Response.ok(state.audios));
        // A file goes up: the answer names the node it is kept at.
        server.route("POST", "api/v2/files", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (state) {
                String node = "public:" + (state.uploadedFiles.size() + 1);
                state.uploadedFiles.add(node);
                answer.put("node", node);
            }
            return Response.ok(answer);
        });
        // The author sets what a comment on the dynamic costs (its "amount"): a whole number above 0.
        server.route("PATCH", "api/v2/feeds/{}/comment-paid", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            long amount = request.paramLong("amount", 0);
            if (amount <= 0) {
                return Response.error(422, "评论收费金额须为大于 0 的整数");
            }
            synchronized (state) {
                JsonObject feed = state.feeds().get(parseId(request.pathParams.get(0)));
                if (feed == null) {
                    return Response.error(404, "动态不存在");
                }
                if (feed.get("user_id").getAsLong() != request.userId) {
                    return Response.error(403, "只有作者可以设置评论收费");
                }
                feed.addProperty("amount", amount);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("message", "设置成功");
            return Response.ok(answer);
        });
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
