/*
 * Part of the API stand-in server (see ApiStubServer): the editor and media area (the price of a
 * comment on a dynamic, the audios the editor puts in, and file uploads).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Response;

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
        // The author sets what a comment on the dynamic costs: a whole number above 0.
        server.route("PATCH", "api/v2/feeds/{}/comment-paid", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            long amount = request.paramLong("amount", 0);
            if (amount <= 0) {
                return Response.error(422, "评论收费金额须为大于 0 的整数");
            }
            synchronized (state) {
                state.feedCommentTolls.put(Long.parseLong(request.pathParams.get(0)), amount);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("message", "设置成功");
            return Response.ok(answer);
        });
    }
}
