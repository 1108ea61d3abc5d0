/*
 * Part of the API stand-in server (see ApiStubServer): reporting a circle, a comment or a dynamic,
 * as the report page sends it. Each report is kept in the state's reports.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonObject;

import java.util.Collections;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("POST", "api/v2/circles/{}/reports", request -> report(state, request, "circle"));
        server.route("POST", "api/v2/comments/{}/reports", request -> report(state, request, "comment"));
        server.route("POST", "api/v2/feeds/{}/reports", request -> report(state, request, "feed"));
    }

    /** Records {"type", "target_id", "user_id", "reason"}; a reason is needed and the target must exist. */
    private static Response report(StubState state, Request request, String type) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        String reason = request.param("reason");
        if (reason == null || reason.trim().isEmpty()) {
            return Response.error(422, "请输入举报原因");
        }
        long id;
        try {
            id = Long.parseLong(request.pathParams.get(0));
        } catch (NumberFormatException e) {
            return Response.error(404, "举报的内容不存在");
        }
        synchronized (state) {
            boolean found = "circle".equals(type) ? CircleEndpoints.circles(state).containsKey(id)
                    : "feed".equals(type) ? state.feeds().containsKey(id)
                    : state.feedComments.stream().anyMatch(comment -> comment.get("comment_id").getAsLong() == id);
            if (!found) {
                return Response.error(404, "举报的内容不存在");
            }
            JsonObject report = new JsonObject();
            report.addProperty("type", type);
            report.addProperty("target_id", id);
            report.addProperty("user_id", request.userId);
            report.addProperty("reason", reason);
            state.reports.add(report);
            return Response.ok(Collections.singletonMap("message", "举报成功"));
        }
    }
}
