/*
 * Part of the API stand-in server (see ApiStubServer): knowledge (paid courses) as the knowledge
 * screens call it (categories, lists, publishing and editing, the detail, buying, chapters and
 * orders).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.ApiStubServer.Request;
import com.evratix.stubserver.ApiStubServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class KnowledgeEndpoints {

    /** Items listed on one page when the request names no limit. */
    private static final int DEFAULT_LIMIT = 15;

    /** Status of an item everyone sees; any other status (0: a draft) only its author sees. */
    private static final int STATUS_PUBLISHED = 1;

    /**
     * Keys of a knowledge record that only the server knows: they are never part of an answer.
     */
    private static final String[] PRIVATE_KNOWLEDGE_KEYS = {"liked_by", "bought_by"};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private KnowledgeEndpoints() {
    }

    static void register(ApiStubServer server, StubState state) {
        // The categories, the bigger sort first, with their counts.
        server.route("GET", "api/v2/knowledge/categories", request -> Response.ok(categories(state, request.userId)));
        // The items the query filters (order "buy": only what the signed-in user bought), newest
        // first and paged.
        server.route("GET", "api/v2/knowledge", request -> list(state, request));
        // Publishing an item by the signed-in user, and editing it by its author.
        server.route("POST", "api/v2/knowledge", request -> create(state, request));
        server.route("PATCH", "api/v2/knowledge/{}", request -> edit(state, request));
        // Collecting an item and taking it back, for the signed-in user.
        server.route("PATCH", "api/v2/knowledge/{}/like", request -> like(state, request, true));
        server.route("DELETE", "api/v2/knowledge/{}/like", request -> like(state, request, false));
        // Buying an item, and the orders of the signed-in user as buyer or author.
        server.route("POST", "api/v2/knowledge/orders", request -> buy(state, request));
        server.route("GET", "api/v2/knowledge/orders", request -> orders(state, request));
        server.route("GET", "api/v2/knowledge/orders/{}", request -> {
            synchronized (state) {
                JsonObject order = findOrder(state, request);
                return order == null ? Response.error(404, "订单不存在") : Response.ok(orderAnswer(state, order, request));
            }
        });
        server.route("PATCH", "api/v2/knowledge/orders/{}", request -> updateOrder(state, request));
        // The chapters of an item, one chapter (its paid part for buyers and the author), and the
        // author's writing, editing and deleting them.
        server.route("GET", "api/v2/knowledge/chapters", request -> chapters(state, request));
        server.route("GET", "api/v2/knowledge/chapters/{}", request -> chapter(state, request));
        server.route("POST", "api/v2/knowledge/chapters", request -> saveChapter(state, request, null));
        server.route("PATCH", "api/v2/knowledge/chapters/{}", request -> saveChapter(state, request, request.pathParams.get(0)));
        server.route("DELETE", "api/v2/knowledge/chapters/{}", request -> deleteChapter(state, request));
        // One item, with the signed-in buyer's order id.
        server.route("GET", "api/v2/knowledge/{}", request -> {
            synchronized (state) {
                JsonObject record = find(state.knowledge, request.pathParams.get(0));
                return record == null ? Response.error(404, "知识不存在") : Response.ok(answer(state, record, request.userId));
            }
        });
    }

    private static Response like(StubState state, Request request, boolean like) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = find(state.knowledge, request.pathParams.get(0));
            if (record == null) {
                return Response.error(404, "知识不存在");
            }
            JsonArray likedBy = array(record, "liked_by");
            likedBy.remove(new com.google.gson.JsonPrimitive(request.userId));
            if (like) {
                likedBy.add(request.userId);
            }
            record.add("liked_by", likedBy);
            return Response.ok(new JsonObject());
        }
    }

    /**
     * A purchase. With a pay_method the order waits for that payment service (which is not
     * rebuilt here: it never pays). Without one, the item's whole price has to be in score:
     * pay_score must cover it and the buyer's score balance must hold it, and it is then paid.
     */
    private static Response buy(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record = find(state.knowledge, request.param("knowledge_id"));
            if (record == null) {
                return Response.error(404, "知识不存在");
            }
            if (paidOrder(state, request.userId, record.get("id").getAsLong()) != null) {
                return Response.error(422, "已经购买过了");
            }
            long score = record.get("score").getAsLong();
            long payScore = Math.max(0, request.paramLong("pay_score", 0));
            String method = textParam(request, "pay_method");
            JsonObject currency = state.users.get(request.userId).getAsJsonObject("currency");
            if (method == null && record.get("price").getAsLong() > 0) {
                return Response.error(422, "请选择支付方式");
            }
            if (method == null && payScore < score) {
                return Response.error(422, "积分不足以支付");
            }
            if (payScore > currency.get("sum").getAsLong()) {
                return Response.error(422, "积分余额不足");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", nextId(state.knowledgeOrders));
            order.addProperty("user_id", request.userId);
            order.addProperty("knowledge_id", record.get("id").getAsLong());
            order.addProperty("total_score", method == null ? payScore : 0);
            order.addProperty("pay_status", method == null ? 2 : 1);
            order.addProperty("last_read_cid", 0);
            order.addProperty("user_deleted", 0);
            order.addProperty("author_deleted", 0);
            order.addProperty("user_remark", textParam(request, "user_remark"));
            order.add("author_remark", JsonNull.INSTANCE);
            order.addProperty("comment_id", 0);
            order.addProperty("created_at", LocalDateTime.now().format(TIME));
            state.knowledgeOrders.put(order.get("id").getAsLong(), order);
            JsonObject answer = orderAnswer(state, order, request);
            if (method == null) {
                currency.addProperty("sum", currency.get("sum").getAsLong() - payScore);
                array(record, "bought_by").add(request.userId);
            } else {
                JsonObject payData = new JsonObject();
                payData.addProperty("sign", "order-" + order.get("id").getAsLong());
                answer.add("pay_data", payData);
            }
            return new Response(201, answer);
        }
    }

    /**
     * The orders of the signed-in user: role (or the order messages' "type") "user" (bought) or
     * "author" (sold), knowledge_id and pay_status (or the order messages' "trade_status", a
     * comma list) filter, the ones deleted on that side are left out; newest first, "after" an id
     * and "limit" page.
     */
    private static Response orders(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        boolean author = "author".equals(request.param("role") != null ? request.param("role") : request.param("type"));
        Long knowledgeId = longParam(request, "knowledge_id");
        Long payStatus = longParam(request, "pay_status");
        String tradeStatus = textParam(request, "trade_status");
        long after = request.paramLong("after", 0);
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : state.knowledgeOrders.values()) {
                JsonObject record = state.knowledge.get(order.get("knowledge_id").getAsLong());
                long owner = author ? record.get("author_id").getAsLong() : order.get("user_id").getAsLong();
                if (owner != request.userId || order.get(author ? "author_deleted" : "user_deleted").getAsInt() == 1
                        || (knowledgeId != null && record.get("id").getAsLong() != knowledgeId)
                        || (payStatus != null && order.get("pay_status").getAsLong() != payStatus)
                        || (tradeStatus != null && !(',' + tradeStatus + ',').contains(',' + order.get("pay_status").getAsString() + ','))
                        || (after > 0 && order.get("id").getAsLong() >= after)) {
                    continue;
                }
                found.add(order);
            }
            found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject order : found.subList(0, (int) Math.min(found.size(), request.paramLong("limit", DEFAULT_LIMIT)))) {
                answers.add(orderAnswer(state, order, request));
            }
            return Response.ok(answers);
        }
    }

    /**
     * The buyer changes their remark, last read chapter or deletes the order on their side; the
     * author their remark or deletes it on theirs. From the order messages, trade_status 1 (the
     * buyer) and author_status 1 (the author) delete it on that side.
     */
    private static Response updateOrder(StubState state, Request request) {
        synchronized (state) {
            JsonObject order = findOrder(state, request);
            if (order == null) {
                return Response.error(404, "订单不存在");
            }
            boolean buyer = order.get("user_id").getAsLong() == request.userId;
            if ("1".equals(request.param(buyer ? "trade_status" : "author_status"))) {
                order.addProperty(buyer ? "user_deleted" : "author_deleted", 1);
            }
            String[] keys = buyer ? new String[]{"user_remark", "user_deleted", "last_read_cid"} : new String[]{"author_remark", "author_deleted"};
            for (String key : keys) {
                if (request.param(key) != null) {
                    order.addProperty(key, request.param(key));
                }
            }
            for (String key : new String[]{"user_deleted", "author_deleted", "last_read_cid"}) {
                order.addProperty(key, order.get(key).getAsLong());
            }
            return Response.ok(orderAnswer(state, order, request));
        }
    }

    /** The order the path names if the signed-in user bought or wrote its item; else null. */
    private static JsonObject findOrder(StubState state, Request request) {
        JsonObject order = find(state.knowledgeOrders, request.pathParams.get(0));
        if (order == null || request.userId == null) {
            return null;
        }
        long authorId = state.knowledge.get(order.get("knowledge_id").getAsLong()).get("author_id").getAsLong();
        return order.get("user_id").getAsLong() == request.userId || authorId == request.userId ? order : null;
    }

    private static JsonObject orderAnswer(StubState state, JsonObject order, Request request) {
        JsonObject answer = order.deepCopy();
        JsonObject record = state.knowledge.get(order.get("knowledge_id").getAsLong());
        answer.add("knowledge", answer(state, record, request.userId));
        answer.add("user", state.userAnswer(order.get("user_id").getAsLong()));
        answer.add("author", state.userAnswer(record.get("author_id").getAsLong()));
        JsonObject chapter = state.knowledgeChapters.get(order.get("last_read_cid").getAsLong());
        answer.add("last_read_chapter", chapter == null ? JsonNull.INSTANCE : chapterAnswer(state, chapter, request.userId, false));
        return answer;
    }

    /** The paid order of the user for the item, or null. */
    private static JsonObject paidOrder(StubState state, Long userId, long knowledgeId) {
        for (JsonObject order : state.knowledgeOrders.values()) {
            if (userId != null && order.get("user_id").getAsLong() == userId
                    && order.get("knowledge_id").getAsLong() == knowledgeId && order.get("pay_status").getAsInt() == 2) {
                return order;
            }
        }
        return null;
    }

    /**
     * The chapters of knowledge_id in their order, published only (or "published" 0/1 as asked)
     * unless the author asks; offset and limit page.
     */
    private static Response chapters(StubState state, Request request) {
        Long knowledgeId = longParam(request, "knowledge_id");
        Long published = longParam(request, "published");
        synchronized (state) {
            JsonObject record = knowledgeId == null ? null : state.knowledge.get(knowledgeId);
            if (record == null) {
                return Response.error(404, "知识不存在");
            }
            boolean isAuthor = request.userId != null && record.get("author_id").getAsLong() == request.userId;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject chapter : state.knowledgeChapters.values()) {
                boolean isPublished = chapter.get("published").getAsBoolean();
                if (chapter.get("knowledge_id").getAsLong() == knowledgeId && (isPublished || isAuthor)
                        && (published == null || isPublished == (published == 1))) {
                    found.add(chapter);
                }
            }
            found.sort(Comparator.comparingLong(chapter -> chapter.get("sequence").getAsLong()));
            int from = (int) Math.min(Math.max(0, request.paramLong("offset", 0)), found.size());
            int to = (int) Math.min(from + Math.max(0, request.paramLong("limit", DEFAULT_LIMIT)), found.size());
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject chapter : found.subList(from, to)) {
                answers.add(chapterAnswer(state, chapter, request.userId, false));
            }
            return Response.ok(answers);
        }
    }

    /** One chapter with its item and its published neighbours. */
    private static Response chapter(StubState state, Request request) {
        synchronized (state) {
            JsonObject chapter = find(state.knowledgeChapters, request.pathParams.get(0));
            if (chapter == null || !canRead(state, chapter, request.userId)) {
                return Response.error(404, "章节不存在");
            }
            return Response.ok(chapterAnswer(state, chapter, request.userId, true));
        }
    }

    /**
     * A new chapter (pathId null) or a change to one, by the item's author: a title and some
     * content are needed; a new chapter goes last.
     */
    private static Response saveChapter(StubState state, Request request, String pathId) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject chapter = pathId == null ? new JsonObject() : find(state.knowledgeChapters, pathId);
            if (chapter == null) {
                return Response.error(404, "章节不存在");
            }
            JsonObject record = state.knowledge.get(pathId == null ? longParam(request, "knowledge_id")
                    : chapter.get("knowledge_id").getAsLong());
            if (record == null) {
                return Response.error(404, "知识不存在");
            }
            if (record.get("author_id").getAsLong() != request.userId) {
                return Response.error(403, "只有作者可以编辑章节");
            }
            if (pathId == null && (textParam(request, "title") == null
                    || (textParam(request, "free_content") == null && textParam(request, "paid_content") == null))) {
                return Response.error(422, "请输入章节标题和内容");
            }
            if (pathId == null) {
                long sequence = 0;
                for (JsonObject other : state.knowledgeChapters.values()) {
                    if (other.get("knowledge_id").getAsLong() == record.get("id").getAsLong()) {
                        sequence = Math.max(sequence, other.get("sequence").getAsLong());
                    }
                }
                chapter.addProperty("id", nextId(state.knowledgeChapters));
                chapter.addProperty("knowledge_id", record.get("id").getAsLong());
                chapter.addProperty("sequence", sequence + 1);
                chapter.addProperty("views_count", 0);
                chapter.addProperty("published", false);
                chapter.addProperty("created_at", LocalDateTime.now().format(TIME));
                state.knowledgeChapters.put(chapter.get("id").getAsLong(), chapter);
                record.addProperty("chapters_count", record.get("chapters_count").getAsLong() + 1);
            }
            for (String key : new String[]{"title", "free_content", "paid_content"}) {
                if (request.param(key) != null) {
                    chapter.addProperty(key, request.param(key).trim());
                }
            }
            if (request.param("published") != null) {
                chapter.addProperty("published", Boolean.parseBoolean(request.param("published")));
            }
            chapter.addProperty("updated_at", LocalDateTime.now().format(TIME));
            return new Response(pathId == null ? 201 : 200, chapterAnswer(state, chapter, request.userId, false));
        }
    }

    private static Response deleteChapter(StubState state, Request request) {
        synchronized (state) {
            JsonObject chapter = find(state.knowledgeChapters, request.pathParams.get(0));
            if (chapter == null) {
                return Response.error(404, "章节不存在");
            }
            JsonObject record = state.knowledge.get(chapter.get("knowledge_id").getAsLong());
            if (request.userId == null || record.get("author_id").getAsLong() != request.userId) {
                return Response.error(403, "只有作者可以删除章节");
            }
            state.knowledgeChapters.remove(chapter.get("id").getAsLong());
            record.addProperty("chapters_count", record.get("chapters_count").getAsLong() - 1);
            return Response.ok(new JsonObject());
        }
    }

    /** A published chapter everyone reads; a draft only the author. */
    private static boolean canRead(StubState state, JsonObject chapter, Long userId) {
        JsonObject record = state.knowledge.get(chapter.get("knowledge_id").getAsLong());
        return chapter.get("published").getAsBoolean()
                || (userId != null && record.get("author_id").getAsLong() == userId);
    }

    /**
     * The chapter as an answer gives it: its paid part only for the author, buyers and free
     * items; with its item and neighbours when asked.
     */
    private static JsonObject chapterAnswer(StubState state, JsonObject chapter, Long userId, boolean full) {
        JsonObject answer = chapter.deepCopy();
        JsonObject record = state.knowledge.get(chapter.get("knowledge_id").getAsLong());
        boolean free = record.get("price").getAsLong() == 0 && record.get("score").getAsLong() == 0;
        boolean canPay = free || (userId != null && (record.get("author_id").getAsLong() == userId
                || paidOrder(state, userId, record.get("id").getAsLong()) != null));
        String paid = chapter.has("paid_content") && !chapter.get("paid_content").isJsonNull() ? chapter.get("paid_content").getAsString() : "";
        answer.addProperty("has_paid_content", !paid.isEmpty());
        if (!canPay) {
            answer.add("paid_content", JsonNull.INSTANCE);
        }
        if (full) {
            answer.add("knowledge", answer(state, record, userId));
            JsonObject prev = null;
            JsonObject next = null;
            long sequence = chapter.get("sequence").getAsLong();
            for (JsonObject other : state.knowledgeChapters.values()) {
                long otherSequence = other.get("sequence").getAsLong();
                if (other.get("knowledge_id").equals(chapter.get("knowledge_id")) && canRead(state, other, userId)) {
                    if (otherSequence < sequence && (prev == null || otherSequence > prev.get("sequence").getAsLong())) {
                        prev = other;
                    }
                    if (otherSequence > sequence && (next == null || otherSequence < next.get("sequence").getAsLong())) {
                        next = other;
                    }
                }
            }
            answer.add("prev", prev == null ? JsonNull.INSTANCE : chapterAnswer(state, prev, userId, false));
            answer.add("next", next == null ? JsonNull.INSTANCE : chapterAnswer(state, next, userId, false));
        }
        return answer;
    }

    private static JsonObject find(java.util.Map<Long, JsonObject> records, String id) {
        try {
            return id == null ? null : records.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long nextId(java.util.Map<Long, JsonObject> records) {
        long id = 1;
        for (long existing : records.keySet()) {
            id = Math.max(id, existing + 1);
        }
        return id;
    }

    /**
     * The categories with their counts: all items, published, unpublished, trashed (none are),
     * and the same for the items of the user asking.
     */
    private static List<JsonObject> categories(StubState state, Long userId) {
        List<JsonObject> categories = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : state.knowledgeCategories) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                long id = category.get("id").getAsLong();
                int all = 0;
                int published = 0;
                int mine = 0;
                int minePublished = 0;
                for (JsonObject record : state.knowledge.values()) {
                    if (record.get("category_id").getAsLong() != id) {
                        continue;
                    }
                    boolean isPublished = record.get("status").getAsInt() == STATUS_PUBLISHED;
                    boolean isMine = userId != null && record.get("author_id").getAsLong() == userId;
                    all++;
                    published += isPublished ? 1 : 0;
                    mine += isMine ? 1 : 0;
                    minePublished += isMine && isPublished ? 1 : 0;
                }
                category.addProperty("knowledge_count", all);
                category.addProperty("published_count", published);
                category.addProperty("unpublished_count", all - published);
                category.addProperty("trashed_count", 0);
                category.addProperty("author_knowledge_count", mine);
                category.addProperty("author_published_count", minePublished);
                category.addProperty("author_unpublished_count", mine - minePublished);
                category.addProperty("author_trashed_count", 0);
                category.addProperty("count_by_author_id", mine);
                categories.add(category);
            }
        }
        categories.sort(Comparator.comparingInt((JsonObject category) -> category.get("sort").getAsInt()).reversed());
        return categories;
    }

    /**
     * The list: category_id and keyword (in the title) filter, order "buy" keeps what the
     * signed-in user bought; drafts show only to their author; offset and limit page.
     */
    private static Response list(StubState state, Request request) {
        boolean bought = "buy".equals(request.param("order"));
        if (bought && request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        Long categoryId = longParam(request, "category_id");
        String keyword = textParam(request, "keyword");
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : state.knowledge.values()) {
                boolean isAuthor = request.userId != null && record.get("author_id").getAsLong() == request.userId;
                if (record.get("status").getAsInt() != STATUS_PUBLISHED && !isAuthor) {
                    continue;
                }
                if (categoryId != null && record.get("category_id").getAsLong() != categoryId) {
                    continue;
                }
                if (keyword != null
                        && !record.get("title").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                    continue;
                }
                if (bought && !contains(array(record, "bought_by"), request.userId)) {
                    continue;
                }
                found.add(record);
            }
            found.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            long offset = Math.max(0, request.paramLong("offset", 0));
            long limit = Math.max(0, request.paramLong("limit", DEFAULT_LIMIT));
            int from = (int) Math.min(offset, found.size());
            int to = (int) Math.min(from + limit, found.size());
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject record : found.subList(from, to)) {
                answers.add(answer(state, record, request.userId));
            }
            return Response.ok(answers);
        }
    }

    /**
     * A new item from the JSON body (author_id, category_id, title, subtitle, intro, cover, price,
     * score, chapters_enabled, status); its author is the signed-in user whatever author_id says.
     */
    private static Response create(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        if (textParam(request, "title") == null) {
            return Response.error(422, "请输入知识标题");
        }
        synchronized (state) {
            Response invalid = checkFields(state, request);
            if (invalid != null) {
                return invalid;
            }
            if (longParam(request, "category_id") == null) {
                return Response.error(422, "请选择知识分类");
            }
            long id = 1;
            for (long existing : state.knowledge.keySet()) {
                id = Math.max(id, existing + 1);
            }
            String now = LocalDateTime.now().format(TIME);
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("author_id", request.userId);
            record.addProperty("category_id", 0);
            record.addProperty("title", "");
            record.addProperty("subtitle", "");
            record.addProperty("intro", "");
            record.add("cover", JsonNull.INSTANCE);
            record.addProperty("price", 0);
            record.addProperty("score", 0);
            record.addProperty("chapters_count", 0);
            record.addProperty("chapters_enabled", false);
            record.addProperty("status", STATUS_PUBLISHED);
            record.add("deleted_at", JsonNull.INSTANCE);
            record.addProperty("created_at", now);
            record.add("liked_by", new JsonArray());
            record.add("bought_by", new JsonArray());
            apply(record, request, now);
            state.knowledge.put(id, record);
            return new Response(201, answer(state, record, request.userId));
        }
    }

    /**
     * Changes the fields the body names, for the item's author only.
     */
    private static Response edit(StubState state, Request request) {
        if (request.userId == null) {
            return Response.error(401, "未登录或登录已过期");
        }
        synchronized (state) {
            JsonObject record;
            try {
                record = state.knowledge.get(Long.parseLong(request.pathParams.get(0)));
            } catch (NumberFormatException e) {
                record = null;
            }
            if (record == null) {
                return Response.error(404, "知识不存在");
            }
            if (record.get("author_id").getAsLong() != request.userId) {
                return Response.error(403, "只有作者可以编辑");
            }
            if (request.param("title") != null && textParam(request, "title") == null) {
                return Response.error(422, "请输入知识标题");
            }
            Response invalid = checkFields(state, request);
            if (invalid != null) {
                return invalid;
            }
            apply(record, request, LocalDateTime.now().format(TIME));
            return Response.ok(answer(state, record, request.userId));
        }
    }

    /**
     * The error for a named category that does not exist or a price or score that is no
     * number or below 0; null when the named fields are fine.
     */
    private static Response checkFields(StubState state, Request request) {
        if (request.param("category_id") != null) {
            Long categoryId = longParam(request, "category_id");
            boolean known = false;
            for (JsonElement element : state.knowledgeCategories) {
                known |= categoryId != null && element.getAsJsonObject().get("id").getAsLong() == categoryId;
            }
            if (!known) {
                return Response.error(422, "请选择知识分类");
            }
        }
        for (String key : new String[]{"price", "score"}) {
            if (request.param(key) != null && (longParam(request, key) == null || longParam(request, key) < 0)) {
                return Response.error(422, "价格不正确");
            }
        }
        return null;
    }

    /**
     * Copies the fields the request names into the record; a cover given as text (the uploaded
     * file's node or an address) becomes the record's {"url", "vendor"}.
     */
    private static void apply(JsonObject record, Request request, String now) {
        for (String key : new String[]{"title", "subtitle", "intro"}) {
            if (request.param(key) != null) {
                record.addProperty(key, request.param(key).trim());
            }
        }
        for (String key : new String[]{"category_id", "price", "score", "status"}) {
            if (request.param(key) != null) {
                record.addProperty(key, longParam(request, key));
            }
        }
        if (request.param("chapters_enabled") != null) {
            String enabled = request.param("chapters_enabled");
            record.addProperty("chapters_enabled", "true".equals(enabled) || "1".equals(enabled));
        }
        JsonElement cover = request.json == null ? null : request.json.get("cover");
        if (cover != null && cover.isJsonObject()) {
            record.add("cover", cover.deepCopy());
        } else if (request.param("cover") != null) {
            String url = request.param("cover").trim();
            JsonObject avatar = new JsonObject();
            avatar.addProperty("url", url);
            avatar.add("vendor", JsonNull.INSTANCE);
            record.add("cover", url.isEmpty() ? JsonNull.INSTANCE : avatar);
        }
        record.addProperty("updated_at", now);
    }

    /**
     * The item as an answer gives it: its "liked" and the id of the paid order ("kown_order_id") for
     * the user asking, no private keys.
     */
    private static JsonObject answer(StubState state, JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        for (String key : PRIVATE_KNOWLEDGE_KEYS) {
            answer.remove(key);
        }
        answer.addProperty("liked", userId != null && contains(array(record, "liked_by"), userId));
        JsonObject order = paidOrder(state, userId, record.get("id").getAsLong());
        answer.add("kown_order_id", order == null ? JsonNull.INSTANCE : order.get("id"));
        return answer;
    }

    /** A number parameter, or null when it is absent, empty or no number. */
    private static Long longParam(Request request, String name) {
        String value = textParam(request, name);
        try {
            return value == null ? null : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A text parameter trimmed, or null when it is absent or empty. */
    private static String textParam(Request request, String name) {
        String value = request.param(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement element : ids) {
            if (element.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
