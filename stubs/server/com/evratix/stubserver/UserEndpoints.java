/*
 * Part of the API stand-in server (see ApiStubServer): signing in, users, and what the app fetches
 * at start (the site's config and lists, and the adverts).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // Signing in with the user name or the phone number, and the password.
        server.route("POST", "api/v2/auth/login", request -> login(state, request));
        // The signed-in user (by the request's token).
        server.route("GET", "api/v2/user", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            JsonObject user = state.userAnswer(request.userId);
            return user == null ? Response.error(404, "用户不存在") : Response.ok(user);
        });
        // Users by ids ("id=1,2"), in the order asked, unknown ids left out.
        server.route("GET", "api/v2/users", request -> {
            List<JsonObject> users = new ArrayList<>();
            for (long id : ids(request.param("id"))) {
                JsonObject user = state.userAnswer(id);
                if (user != null) {
                    if (request.userId != null && state.follows(request.userId, id)) {
                        user.addProperty("is_friend", true);
                    }
                    users.add(user);
                }
            }
            return Response.ok(users);
        });

        // What the app fetches at start.
        server.route("GET", "api/v2/bootstrappers", request -> Response.ok(state.config));
        server.route("GET", "api/v2/vip/config", request -> Response.ok(state.vipConfig));
        server.route("GET", "api/v2/worktypes", request -> Response.ok(state.workTypes));
        server.route("GET", "api/v2/classifies", request -> Response.ok(state.classifies));
        server.route("GET", "api/v2/gifts", request -> Response.ok(state.gifts));
        server.route("GET", "api/v2/advertisingspace", request -> Response.ok(state.advertSpaceList()));
        // The adverts of the spaces asked ("space=1,2"): one list per space, in the order asked.
        server.route("GET", "api/v2/advertisingspace/advertising", request -> {
            JsonArray adverts = new JsonArray();
            for (long id : ids(request.param("space"))) {
                adverts.add(state.advertsOfSpace(id));
            }
            return Response.ok(adverts);
        });
    }

    private static Response login(StubState state, Request request) {
        String account = request.param("login");
        String password = request.param("password");
        if (account == null || account.trim().isEmpty() || password == null || password.isEmpty()) {
            return Response.error(422, "请输入账号和密码");
        }
        Long userId = state.findUserId(account.trim());
        if (userId == null) {
            return Response.error(404, "用户不存在");
        }
        if (!state.checkPassword(userId, password)) {
            return Response.error(422, "密码错误");
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("token", state.issueToken(userId));
        auth.put("user_id", userId);
        return Response.ok(auth);
    }

    /**
     * The numbers of a comma separated list; what is no number is left out.
     */
    private static List<Long> ids(String joined) {
        List<Long> ids = new ArrayList<>();
        if (joined == null) {
            return ids;
        }
        for (String part : joined.split(",")) {
            try {
                ids.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return ids;
    }
}
