/*
 * Part of the API stand-in server (see ApiStubServer): friends as the users screens call them
 * (friend applies and their handling, the address book, nearby users, unread counts).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class FriendsEndpoints {

    private static final int DEFAULT_LIMIT = 15;

    private FriendsEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        synchronized (state) {
            for (JsonElement element : state.seed.getAsJsonArray("friend_applies")) {
                state.friendApplies.add(element.getAsJsonObject().deepCopy());
            }
            for (JsonElement element : state.seed.getAsJsonArray("friendships")) {
                state.friendships.add(element.getAsJsonObject().deepCopy());
            }
        }
        // The applies sent to the signed-in user, the newest first.
        server.route("GET", "api/v2/user/friend-applies", request -> signedIn(state, request, () -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject apply : state.friendApplies) {
                if (apply.get("target_id").getAsLong() == request.userId) {
                    found.add(0, withUser(state, apply, "user_id"));
                }
            }
            return Response.ok(page(found, request));
        }));
        server.route("POST", "api/v2/user/friend-applies", request -> signedIn(state, request, () -> apply(state, request)));
        server.route("PATCH", "api/v2/user/friend-applies/{}", request -> signedIn(state, request, () -> handle(state, request)));
        // The signed-in user's friends, whose names hold the keyword.
        server.route("GET", "api/v2/user/address-book", request -> signedIn(state, request, () -> {
            String keyword = request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject friendship : state.friendships) {
                if (friendship.get("user_id").getAsLong() != request.userId) {
                    continue;
                }
                JsonObject entry = withUser(state, friendship, "friend_id");
                JsonElement name = entry.getAsJsonObject("user").get("name");
                if (keyword == null || keyword.isEmpty() || name.getAsString().contains(keyword)) {
                    found.add(entry);
                }
            }
            return Response.ok(page(found, request));
        }));
        // The signed-in user's friends themselves (searching friends), whose names hold the keyword.
        server.route("GET", "api/v2/user/friends", request -> signedIn(state, request, () -> {
            String keyword = request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject friendship : state.friendships) {
                if (friendship.get("user_id").getAsLong() == request.userId) {
                    JsonObject user = state.userAnswer(friendship.get("friend_id").getAsLong());
                    if (keyword == null || keyword.isEmpty() || user.get("name").getAsString().contains(keyword)) {
                        found.add(user);
                    }
                }
            }
            return Response.ok(page(found, request));
        }));
        // Users other than the signed-in one, of the job types ("1,2"; -1 for every job type), in the
        // cities ("深圳市") or the province (the start of their location) asked.
        server.route("GET", "api/v2/users/nearby", request -> {
            String jobTypes = request.param("jobtypes");
            String cities = request.param("cities");
            String province = request.param("province");
            List<JsonObject> found = new ArrayList<>();
            synchronized (state) {
                for (long id : state.users.keySet()) {
                    JsonObject user = state.userAnswer(id);
                    if ((request.userId != null && id == request.userId)
                            || (jobTypes != null && !listed(jobTypes, "-1") && !listed(jobTypes, text(user.get("jobtype"), "id")))
                            || (cities != null && !listed(cities, text(user, "city")))
                            || (province != null && !String.valueOf(text(user, "location")).startsWith(province))) {
                        continue;
                    }
                    found.add(user);
                }
            }
            return Response.ok(page(found, request));
        });
        // The signed-in user follows a user, or stops following them.
        server.route("PUT", "api/v2/user/followings/{}", request -> signedIn(state, request, () -> {
            long target = Long.parseLong(request.pathParams.get(0));
            if (target == request.userId || state.userAnswer(target) == null) {
                return Response.error(422, "用户不存在");
            }
            if (!state.follows(request.userId, target)) {
                JsonObject following = new JsonObject();
                following.addProperty("user_id", request.userId);
                following.addProperty("target_id", target);
                state.followings.add(following);
            }
            return Response.ok(new JsonObject());
        }));
        server.route("DELETE", "api/v2/user/followings/{}", request -> signedIn(state, request, () -> {
            long target = Long.parseLong(request.pathParams.get(0));
            state.followings.removeIf(f -> f.get("user_id").getAsLong() == request.userId
                    && f.get("target_id").getAsLong() == target);
            return Response.ok(new JsonObject());
        }));
        // The users a user follows, and the users who follow a user, in the order followed;
        // "is_friend" tells whether the signed-in user follows each.
        server.route("GET", "api/v2/users/{}/followings", request -> follows(state, request, "user_id", "target_id"));
        server.route("GET", "api/v2/users/{}/followers", request -> follows(state, request, "target_id", "user_id"));
        // The users the signed-in user invited: how many, the coins they brought, and a page of them.
        server.route("GET", "api/v2/user/invited", request -> signedIn(state, request, () -> {
            List<JsonObject> found = new ArrayList<>();
            for (long id : state.users.keySet()) {
                JsonElement inviter = state.users.get(id).get("inviter");
                if (inviter != null && !inviter.isJsonNull() && inviter.getAsLong() == request.userId) {
                    found.add(state.userAnswer(id));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", found.size());
            answer.addProperty("score", found.size() * state.seed.getAsJsonObject("config").getAsJsonObject("invite").get("inviter_score").getAsLong());
            answer.add("users", new com.google.gson.Gson().toJsonTree(page(found, request)));
            return Response.ok(answer);
        }));
        server.route("PATCH", "api/v2/user/counts", request -> signedIn(state, request, () -> {
            state.clearedCounts.computeIfAbsent(request.userId, id -> new ArrayList<>()).add(request.param("type"));
            return Response.ok(new JsonObject());
        }));
    }

    private interface Answer {
        Response get();
    }

    /** The answer for a signed-in request, under the state's lock; 401 without a token. */
    private static Response signedIn(StubState state, Request request, Answer answer) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            return answer.get();
        }
    }

    /** A page of the users on the other side of the followings whose {@code key} is the path's user. */
    private static Response follows(StubState state, Request request, String key, String other) {
        long userId = Long.parseLong(request.pathParams.get(0));
        List<JsonObject> found = new ArrayList<>();
        synchronized (state) {
            for (JsonObject following : state.followings) {
                if (following.get(key).getAsLong() == userId) {
                    long id = following.get(other).getAsLong();
                    JsonObject user = state.userAnswer(id);
                    user.addProperty("is_friend", request.userId != null && state.follows(request.userId, id));
                    found.add(user);
                }
            }
        }
        return Response.ok(page(found, request));
    }

    /** A new apply from the signed-in user; not to oneself, an unknown user or a friend. */
    private static Response apply(StubState state, Request request) {
        long target = request.paramLong("user_id", 0);
        if (target == request.userId || state.userAnswer(target) == null) {
            return Response.error(422, "用户不存在");
        }
        if (friendship(state, request.userId, target) != null) {
            return Response.error(422, "你们已经是好友了");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("id", state.friendApplies.size() + 1);
        apply.addProperty("user_id", request.userId);
        apply.addProperty("target_id", target);
        apply.addProperty("apply_info", request.param("apply_info"));
        apply.addProperty("apply_status", 1);
        apply.addProperty("apply_time", System.currentTimeMillis() / 1000);
        state.friendApplies.add(apply);
        return Response.ok(withUser(state, apply, "user_id"));
    }

    /** Agrees to (2: both become friends) or refuses (3) an unhandled apply sent to the signed-in user. */
    private static Response handle(StubState state, Request request) {
        long id = Long.parseLong(request.pathParams.get(0));
        long status = request.paramLong("status", 0);
        for (JsonObject apply : state.friendApplies) {
            if (apply.get("id").getAsLong() != id || apply.get("target_id").getAsLong() != request.userId) {
                continue;
            }
            if (apply.get("apply_status").getAsInt() != 1 || (status != 2 && status != 3)) {
                return Response.error(422, "申请已处理");
            }
            apply.addProperty("apply_status", status);
            long from = apply.get("user_id").getAsLong();
            if (status == 2 && friendship(state, from, request.userId) == null) {
                addFriendship(state, from, request.userId);
                addFriendship(state, request.userId, from);
            }
            return Response.ok(withUser(state, apply, "user_id"));
        }
        return Response.error(404, "申请不存在");
    }

    private static void addFriendship(StubState state, long userId, long friendId) {
        JsonObject friendship = new JsonObject();
        friendship.addProperty("id", state.friendships.size() + 1);
        friendship.addProperty("user_id", userId);
        friendship.addProperty("friend_id", friendId);
        friendship.addProperty("add_time", System.currentTimeMillis() / 1000);
        state.friendships.add(friendship);
    }

    private static JsonObject friendship(StubState state, long userId, long friendId) {
        for (JsonObject friendship : state.friendships) {
            if (friendship.get("user_id").getAsLong() == userId && friendship.get("friend_id").getAsLong() == friendId) {
                return friendship;
            }
        }
        return null;
    }

    /** A copy of the record with the user its key names as "user". */
    private static JsonObject withUser(StubState state, JsonObject record, String userKey) {
        JsonObject answer = record.deepCopy();
        answer.add("user", state.userAnswer(record.get(userKey).getAsLong()));
        return answer;
    }

    private static boolean listed(String joined, String value) {
        return value != null && Arrays.asList(joined.split(",")).contains(value);
    }

    private static String text(JsonElement object, String key) {
        if (object == null || !object.isJsonObject()) {
            return null;
        }
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static <T> List<T> page(List<T> all, Request request) {
        long offset = Math.max(0, request.paramLong("offset", 0));
        long limit = Math.max(0, request.paramLong("limit", DEFAULT_LIMIT));
        int from = (int) Math.min(offset, all.size());
        int to = (int) Math.min(from + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }
}
