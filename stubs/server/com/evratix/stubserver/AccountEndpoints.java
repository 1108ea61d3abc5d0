/*
 * Part of the API stand-in server (see ApiStubServer): the account area: verification codes,
 * signing in by one, registration, the user's certification (its files go up through
 * EditorEndpoints' "api/v2/files") and phone binding.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class AccountEndpoints {

    private static final Random RANDOM = new Random();

    private AccountEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // A sign-in code for the phone of a registered user.
        server.route("POST", "api/v2/verifycodes", request -> {
            String phone = phone(request);
            if (phone == null) {
                return Response.error(422, "请输入正确的手机号");
            }
            if (state.findUserId(phone) == null) {
                return Response.error(404, "该手机号未注册");
            }
            return sendCode(state, phone);
        });
        // Signing in with the phone and the code last sent to it; a code is good once.
        server.route("POST", "api/v2/auth/login/verifycode", request -> {
            String phone = phone(request);
            Long userId = phone == null ? null : state.findUserId(phone);
            if (userId == null) {
                return Response.error(404, "用户不存在");
            }
            if (!checkCode(state, phone, request.param("verifiable_code"))) {
                return Response.error(422, "验证码错误");
            }
            return auth(state, userId);
        });
        // A registration code for a phone no user has yet.
        server.route("POST", "api/v2/verifycodes/register", request -> {
            String phone = phone(request);
            if (phone == null) {
                return Response.error(422, "请输入正确的手机号");
            }
            if (state.findUserId(phone) != null) {
                return Response.error(422, "该手机号已注册");
            }
            return sendCode(state, phone);
        });
        // Registering by phone: a free name and phone, the code sent, a password of 6 or more.
        server.route("POST", "api/v2/users", request -> {
            String phone = phone(request);
            String name = request.param("name");
            String password = request.param("password");
            if (phone == null) {
                return Response.error(422, "请输入正确的手机号");
            }
            if (name == null || name.trim().isEmpty() || state.findUserId(name.trim()) != null) {
                return Response.error(422, "用户名已被占用");
            }
            if (state.findUserId(phone) != null) {
                return Response.error(422, "该手机号已注册");
            }
            if (password == null || password.length() < 6) {
                return Response.error(422, "密码不能少于6位");
            }
            if (!checkCode(state, phone, request.param("verifiable_code"))) {
                return Response.error(422, "验证码错误");
            }
            return auth(state, state.addUser(name.trim(), phone, password));
        });

        // The signed-in user's certification: sent with its files' nodes, it waits for review.
        server.route("POST", "api/v2/user/certification", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            String files = request.param("files[]");
            if (files == null || files.isEmpty()) {
                return Response.error(422, "请上传认证照片");
            }
            JsonObject verified = new JsonObject();
            verified.addProperty("status", 0);
            verified.addProperty("type", "org".equals(request.param("type")) ? "org" : "user");
            verified.addProperty("slogan", "");
            JsonArray nodes = new JsonArray();
            for (String node : files.split(",")) {
                nodes.add(node);
            }
            verified.add("files", nodes);
            state.users.get(request.userId).add("verified", verified);
            return Response.ok(verified);
        });
        server.route("DELETE", "api/v2/user/certification", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            state.users.get(request.userId).add("verified", JsonNull.INSTANCE);
            return Response.ok(message("已删除"));
        });
        // Binding a phone no user has yet (with the code sent to it) to the signed-in account.
        server.route("PUT", "api/v2/user/phone", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            String phone = phone(request);
            if (phone == null) {
                return Response.error(422, "请输入正确的手机号");
            }
            if (state.findUserId(phone) != null) {
                return Response.error(422, "该手机号已被绑定");
            }
            if (!checkCode(state, phone, request.param("verifiable_code"))) {
                return Response.error(422, "验证码错误");
            }
            state.users.get(request.userId).addProperty("phone", phone);
            return Response.ok(message("绑定成功"));
        });
    }

    /** The request's "phone" when it is a phone number (11 digits, starting with 1), else null. */
    private static String phone(Request request) {
        String phone = request.param("phone");
        return phone != null && phone.matches("1\\d{10}") ? phone : null;
    }

    private static Response sendCode(StubState state, String phone) {
        state.verifyCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return Response.ok(message("验证码已发送"));
    }

    /** Whether the code is the one last sent to the phone; a right code is used up. */
    private static boolean checkCode(StubState state, String phone, String code) {
        return code != null && state.verifyCodes.remove(phone, code);
    }

    private static Response auth(StubState state, long userId) {
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("token", state.issueToken(userId));
        auth.put("user_id", userId);
        return Response.ok(auth);
    }

    private static Map<String, Object> message(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return body;
    }
}
