/*
 * Part of the API stand-in server (see ApiStubServer): the wallet's gold as the my-coins and the
 * gold-rules screens call it (the gold bills, the gold tasks, the daily check-in, withdrawing
 * gold and pinning to the top paid with gold).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class WalletEndpoints {

    /** Bills listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    private WalletEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        for (JsonElement order : state.seed.has("currency_orders") ? state.seed.getAsJsonArray("currency_orders") : new JsonArray()) {
            state.currencyOrders.add(order.getAsJsonObject().deepCopy());
        }
        JsonObject checkins = state.seed.has("checkins") ? state.seed.getAsJsonObject("checkins") : new JsonObject();
        for (String userId : checkins.keySet()) {
            state.checkinCounts.put(Long.parseLong(userId), checkins.get(userId).getAsInt());
        }
        // The signed-in user's bills, newest first, of one type when asked, after a bill id.
        server.route("GET", "api/v2/currency/orders", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            return Response.ok(orders(state, request));
        });
        // The gold tasks.
        server.route("GET", "api/v2/currency/tasks", request -> Response.ok(seedArray(state, "currency_tasks")));
        // The check-in week, today's place in it, its reward and whether the user checked in.
        server.route("GET", "api/v2/user/checkin", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            return Response.ok(checkinInfo(state, request.userId));
        });
        server.route("GET", "api/v2/user/checkin/status", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            JsonObject answer = new JsonObject();
            synchronized (state) {
                answer.addProperty("is_sign", state.checkedInToday.contains(request.userId));
            }
            return Response.ok(answer);
        });
        // Checking in: once a day; the day's gold goes to the balance and into a bill.
        server.route("PUT", "api/v2/user/checkin", request -> checkin(state, request));
        // Withdrawing gold: more than nothing and at most the balance, into the wallet at the
        // config's ratio (the app's ShopUtils.currencyToFen); it leaves a spent bill.
        server.route("POST", "api/v2/currency/cash", request -> withdraw(state, request));
        // Withdrawing money from the wallet, in fen: more than nothing and at most the balance.
        server.route("POST", "api/v2/wallet/withdrawals", request -> withdrawMoney(state, request));
        // Recharging gold with money (fen) at the config's ratio of gold a fen: from the wallet balance at once,
        // or an Alipay order that stays unpaid here (the payment service is not rebuilt).
        server.route("POST", "api/v2/currency/recharge", request -> recharge(state, request));
        // Recharging the wallet: an Alipay order that stays unpaid here.
        server.route("POST", "api/v2/wallet/recharge", request -> {
            if (request.userId == null) {
                return Response.error(401, "未登录或登录已过期");
            }
            long amount = request.paramLong("amount", 0);
            if (amount <= 0 || !"alipay".equals(request.param("type"))) {
                return Response.error(422, "请输入充值金额");
            }
            JsonObject answer = new JsonObject();
            // pay_data is a plain order name, not a signed Alipay order string, so the Alipay SDK
            // cannot pay it and the wallet is never credited.
            answer.addProperty("pay_data", "wallet_recharge_order_" + request.userId + "_" + amount);
            return new Response(201, answer);
        });
        // Pinning a dynamic or its comment to the top, paid with gold for a number of days.
        server.route("POST", "api/v2/feeds/{}/currency-pinneds", request -> pin(state, request, "feed"));
        server.route("POST", "api/v2/feeds/{}/comments/{}/currency-pinneds", request -> pin(state, request, "comment"));
    }

    private static List<JsonObject> orders(StubState state, Request request) {
        long after = request.paramLong("after", 0);
        String type = request.param("type");
        int limit = (int) request.paramLong("limit", DEFAULT_LIMIT);
        List<JsonObject> page = new ArrayList<>();
        synchronized (state) {
            for (int i = state.currencyOrders.size() - 1; i >= 0 && page.size() < limit; i--) {
                JsonObject order = state.currencyOrders.get(i);
                if (order.get("user_id").getAsLong() != request.userId
                        || (after > 0 && order.get("id").getAsLong() >= after)
                        || (type != null && !type.isEmpty() && order.get("type").getAsInt() != Integer.parseInt(type))) {
                    continue;
                }
                JsonObject answer = order.deepCopy();
                answer.remove("user_id");
                page.add(answer);
            }
        }
        return page;
    }

    private static JsonObject checkinInfo(StubState state, long userId) {
        synchronized (state) {
            JsonArray rewards = seedArray(state, "checkin_rewards");
            boolean signed = state.checkedInToday.contains(userId);
            int count = state.checkinCounts.getOrDefault(userId, 0);
            // Today's place in the week: the day just checked in, or the one a check-in would make.
            int day = (signed ? count - 1 : count) % rewards.size() + 1;
            JsonArray list = new JsonArray();
            for (int i = 0; i < rewards.size(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("day", i + 1);
                item.addProperty("get_integral", rewards.get(i).getAsInt());
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("get_integral", rewards.get(day - 1).getAsInt());
            answer.addProperty("is_sign", signed);
            answer.addProperty("day", day);
            answer.add("list", list);
            return answer;
        }
    }

    private static Response checkin(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject user = state.users.get(request.userId);
            if (state.checkedInToday.contains(request.userId)) {
                return Response.error(422, "今日已签到");
            }
            int gold = checkinInfo(state, request.userId).get("get_integral").getAsInt();
            state.checkedInToday.add(request.userId);
            state.checkinCounts.merge(request.userId, 1, Integer::sum);
            JsonObject currency = user.getAsJsonObject("currency");
            currency.addProperty("sum", currency.get("sum").getAsLong() + gold);
            addOrder(state, request.userId, "签到奖励", "每日签到", 1, gold);
            JsonObject answer = new JsonObject();
            answer.addProperty("get_integral", gold);
            answer.addProperty("is_sign", true);
            return Response.ok(answer);
        }
    }

    private static Response withdraw(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long amount = request.paramLong("amount", 0);
        synchronized (state) {
            JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
            if (amount <= 0) {
                return Response.error(422, "请输入提取数量");
            }
            if (amount > currency.get("sum").getAsLong()) {
                return Response.error(422, "积分不足");
            }
            currency.addProperty("sum", currency.get("sum").getAsLong() - amount);
            JsonObject wallet = state.users.get(request.userId).getAsJsonObject("wallet");
            wallet.addProperty("balance", wallet.get("balance").getAsLong() + currencyToFen(state, amount));
            addOrder(state, request.userId, "积分提取", "提取到钱包", -1, amount);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "提取申请已提交");
            return new Response(201, answer);
        }
    }

    private static Response withdrawMoney(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long value = request.paramLong("value", 0);
        synchronized (state) {
            JsonObject wallet = state.users.get(request.userId).getAsJsonObject("wallet");
            if (value <= 0 || value > wallet.get("balance").getAsLong()) {
                return Response.error(422, "余额不足");
            }
            wallet.addProperty("balance", wallet.get("balance").getAsLong() - value);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "提现申请已提交");
            return new Response(201, answer);
        }
    }

    private static Response recharge(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long amount = request.paramLong("amount", 0);
        String type = request.param("type");
        synchronized (state) {
            JsonObject user = state.users.get(request.userId);
            JsonObject wallet = user.getAsJsonObject("wallet");
            if (amount <= 0) {
                return Response.error(422, "请输入充值金额");
            }
            JsonObject answer = new JsonObject();
            if ("alipay".equals(type)) {
                // As with the wallet recharge, this pay_data is a plain order name rather than a
                // signed Alipay order string, so no gold ever arrives by this path.
                answer.addProperty("pay_data", "recharge_order_" + request.userId + "_" + amount);
                return new Response(201, answer);
            }
            if (!"balance".equals(type)) {
                return Response.error(422, "不支持的支付方式");
            }
            if (amount > wallet.get("balance").getAsLong()) {
                return Response.error(422, "余额不足");
            }
            long gold = (long) (amount * rechargeRatio(state));
            wallet.addProperty("balance", wallet.get("balance").getAsLong() - amount);
            JsonObject currency = user.getAsJsonObject("currency");
            currency.addProperty("sum", currency.get("sum").getAsLong() + gold);
            addOrder(state, request.userId, "积分充值", "余额充值", 1, gold);
            answer.addProperty("message", "充值成功");
            return new Response(201, answer);
        }
    }

    private static Response pin(StubState state, Request request, String kind) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        long amount = request.paramLong("amount", 0);
        long day = request.paramLong("day", 0);
        synchronized (state) {
            JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
            if (amount <= 0 || day <= 0) {
                return Response.error(422, "请输入置顶金额和天数");
            }
            if (amount > currency.get("sum").getAsLong()) {
                return Response.error(422, "积分不足");
            }
            currency.addProperty("sum", currency.get("sum").getAsLong() - amount);
            addOrder(state, request.userId, "置顶", "comment".equals(kind) ? "评论置顶" : "动态置顶", -1, amount);
            JsonObject pinned = new JsonObject();
            pinned.addProperty("type", kind);
            pinned.addProperty("id", Long.parseLong(request.pathParams.get(request.pathParams.size() - 1)));
            pinned.addProperty("user_id", request.userId);
            pinned.addProperty("amount", amount);
            pinned.addProperty("day", day);
            state.pinneds.add(pinned);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "置顶成功");
            return new Response(201, answer);
        }
    }

    /** The config's gold a fen buys (the app's ShopUtils.currencyToFen: gold ÷ ratio = fen). */
    private static double rechargeRatio(StubState state) {
        return state.config.getAsJsonObject("currency").getAsJsonObject("settings").get("rechargeratio").getAsDouble();
    }

    /** Gold in fen by the app's rule: above a ratio of 1 a remainder rounds up. */
    static long currencyToFen(StubState state, long gold) {
        double ratio = rechargeRatio(state);
        return ratio > 1 && gold % ratio > 0 ? (long) (gold / ratio) + 1 : (long) (gold / ratio);
    }

    static void addOrder(StubState state, long userId, String title, String body, int type, long amount) {
        JsonObject order = new JsonObject();
        order.addProperty("id", state.currencyOrders.size() + 1);
        order.addProperty("user_id", userId);
        order.addProperty("title", title);
        order.addProperty("body", body);
        order.addProperty("type", type);
        order.addProperty("amount", amount);
        order.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state.currencyOrders.add(order);
    }

    private static JsonArray seedArray(StubState state, String key) {
        return state.seed.has(key) ? state.seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }
}
