/*
 * Part of the API stand-in server (see ApiStubServer): publishing jobs as the publish screens call
 * it (the job posts and job types to pick from, publishing a recruitment or a job hunt, and the
 * signed-in user's resume, published, edited and read back).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class PublishEndpoints {

    private PublishEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        server.route("GET", "api/v2/job-posts", request -> Response.ok(seedList(state, "job_posts")));
        server.route("GET", "api/v2/job-types", request -> Response.ok(seedList(state, "job_types")));
        server.route("POST", "api/v2/recruitments", request -> publish(state, state.recruitments, request));
        server.route("POST", "api/v2/job-hunts", request -> publish(state, state.jobHunts, request));
        // Publishing again replaces the user's one resume.
        server.route("POST", "api/v2/user/resume", request -> {
            if (request.userId == null || request.json == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            JsonObject resume = request.json.deepCopy();
            JsonObject type = jobType(state, request.paramLong("job_type_id", 0));
            resume.remove("job_type_id");
            resume.add("type", type);
            synchronized (state) {
                state.resumes.put(request.userId, resume);
            }
            return message("发布成功");
        });
        server.route("GET", "api/v2/user/resume", request -> request.userId == null
                ? Response.error(401, "未登录或登录已过期") : resume(state, request.userId));
        server.route("GET", "api/v2/users/{}/resume",
                request -> resume(state, Long.parseLong(request.pathParams.get(0))));
    }

    /** Holds the posted recruitment or job hunt under a new id, with its user. */
    private static Response publish(StubState state, List<JsonObject> list, Request request) {
        if (request.userId == null || request.json == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        JsonObject item = request.json.deepCopy();
        synchronized (state) {
            item.addProperty("id", list.size() + 1);
            item.addProperty("user_id", request.userId);
            list.add(item);
        }
        return message("发布成功");
    }

    private static Response resume(StubState state, long userId) {
        synchronized (state) {
            JsonObject resume = state.resumes.get(userId);
            return resume == null ? Response.error(404, "简历不存在") : Response.ok(resume);
        }
    }

    private static JsonObject jobType(StubState state, long id) {
        for (JsonElement type : state.seed.getAsJsonArray("job_types")) {
            if (type.getAsJsonObject().get("id").getAsLong() == id) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object seedList(StubState state, String key) {
        return state.seed.has(key) ? state.seed.get(key) : new com.google.gson.JsonArray();
    }

    private static Response message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return Response.ok(answer);
    }
}
