/*
 * Part of the API stand-in server (see ApiStubServer): knowledge (paid courses) as the knowledge
 * screens call it (categories, lists, publishing and editing).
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
                answers.add(answer(record, request.userId));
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
            return new Response(201, answer(record, request.userId));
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
            return Response.ok(answer(record, request.userId));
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
     * The item as an answer gives it: its "liked" for the user asking, no private keys.
     */
    private static JsonObject answer(JsonObject record, Long userId) {
        JsonObject answer = record.deepCopy();
        for (String key : PRIVATE_KNOWLEDGE_KEYS) {
            answer.remove(key);
        }
        answer.addProperty("liked", userId != null && contains(array(record, "liked_by"), userId));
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
