/*
 * Part of the API stand-in server (see ApiStubServer): the signed-in user edits their info and names who invited them;
 * the places (seed "areas": provinces with their cities) searched by name.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserInfoEndpoints {

    private UserInfoEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // The signed-in user's name, sex, location, intro ("bio") and avatar (an uploaded file's
        // node); a field left out stays as it is.
        server.route("PATCH", "api/v2/user", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            String name = request.param("name");
            if (name != null && name.trim().isEmpty()) {
                return Response.error(422, "用户名不能为空");
            }
            synchronized (state) {
                JsonObject user = state.users.get(request.userId);
                if (user == null) {
                    return Response.error(404, "用户不存在");
                }
                String avatar = request.param("avatar");
                if (avatar != null && !state.uploadedFiles.contains(avatar)) {
                    return Response.error(422, "头像文件不存在");
                }
                if (name != null) {
                    user.addProperty("name", name.trim());
                }
                if (request.param("sex") != null) {
                    user.addProperty("sex", (int) request.paramLong("sex", 0));
                }
                if (request.param("location") != null) {
                    user.addProperty("location", request.param("location"));
                }
                if (request.param("bio") != null) {
                    user.addProperty("intro", request.param("bio"));
                }
                for (String key : new String[]{"birth_day", "user_company"}) {
                    if (request.param(key) != null) {
                        user.addProperty(key, request.param(key));
                    }
                }
                if (request.param("job_type") != null) {
                    user.addProperty("job_type", request.paramLong("job_type", 0));
                }
                if (avatar != null) {
                    JsonObject url = new JsonObject();
                    url.addProperty("url", server.baseUrl() + "storage/" + avatar);
                    user.add("avatar", url);
                }
                return Response.ok(state.userAnswer(request.userId));
            }
        });
        // The signed-in user names who invited them: the code is the inviter's user id; once only.
        // Both get the gold the invite config promises, each with a bill.
        server.route("PUT", "api/v2/user/inviter", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            long inviterId = request.paramLong("invite_code", 0);
            synchronized (state) {
                JsonObject user = state.users.get(request.userId);
                if (inviterId == request.userId || !state.users.containsKey(inviterId)) {
                    return Response.error(422, "邀请码无效");
                }
                if (user.has("inviter") && user.get("inviter").getAsLong() != 0) {
                    return Response.error(422, "已填写过邀请码");
                }
                user.addProperty("inviter", inviterId);
                JsonObject invite = state.config.getAsJsonObject("invite");
                reward(state, inviterId, invite.get("inviter_score").getAsLong(), "好友" + user.get("name").getAsString() + "填写了邀请码");
                reward(state, request.userId, invite.get("invitee_score").getAsLong(), "填写了" + state.users.get(inviterId).get("name").getAsString() + "的邀请码");
                return Response.ok(new JsonObject());
            }
        });
        // The cities whose own or province's name holds the text, each with its province as parent.
        server.route("GET", "api/v2/locations/search", request -> {
            String name = request.param("name") == null ? "" : request.param("name").trim();
            JsonArray found = new JsonArray();
            for (JsonElement province : state.seed.getAsJsonArray("areas")) {
                String provinceName = province.getAsJsonObject().get("name").getAsString();
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("children")) {
                    String cityName = city.getAsJsonObject().get("name").getAsString();
                    if (!name.isEmpty() && (cityName.contains(name) || provinceName.contains(name))) {
                        JsonObject place = new JsonObject();
                        place.addProperty("name", cityName);
                        JsonObject parent = new JsonObject();
                        parent.addProperty("name", provinceName);
                        place.add("parent", parent);
                        found.add(place);
                    }
                }
            }
            return Response.ok(found);
        });
    }

    private static void reward(StubState state, long userId, long gold, String body) {
        JsonObject currency = state.users.get(userId).getAsJsonObject("currency");
        currency.addProperty("sum", currency.get("sum").getAsLong() + gold);
        WalletEndpoints.addOrder(state, userId, "邀请好友", body, 1, gold);
    }
}
