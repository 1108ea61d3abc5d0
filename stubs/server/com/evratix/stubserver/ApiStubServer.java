/*
 * Stand-in for the app's REST API server (the maker's server can't be had): a small in-memory
 * HTTP server on 127.0.0.1 for the tests and the start. It serves only the endpoints the app's
 * jobs call; every answer is computed from its state and the request. Anything else gets 404.
 */
package com.evratix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStubServer {

    /**
     * One request as a handler sees it.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final JsonObject json;
        public final List<String> pathParams;
        /** The signed-in user's id from the request's token, or null. */
        public final Long userId;

        Request(String method, String path, Map<String, String> query, Map<String, String> form, JsonObject json,
                List<String> pathParams, Long userId) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.json = json;
            this.pathParams = pathParams;
            this.userId = userId;
        }

        /** A parameter from the query, the form or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement element = json.get(name);
                return element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return null;
        }

        public long paramLong(String name, long fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /**
     * A handler's answer: a status and a JSON body.
     */
    public static class Response {
        public final int status;
        public final Object body;

        public Response(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Response ok(Object body) {
            return new Response(200, body);
        }

        public static Response error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", message);
            return new Response(status, body);
        }
    }

    public interface Handler {
        Response handle(Request request);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Route> mRoutes = new ArrayList<>();
    private final StubState mState;
    private HttpServer mServer;

    public ApiStubServer() {
        mState = StubState.fromSeed();
        Endpoints.register(this, mState);
    }

    public StubState state() {
        return mState;
    }

    /**
     * Adds a route; "{}" in the path stands for one path segment, handed to the handler in order.
     */
    public void route(String method, String path, Handler handler) {
        String regex = "^/" + Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q") + "$";
        mRoutes.add(new Route(method, Pattern.compile(regex), handler));
    }

    public ApiStubServer start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
        return this;
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /** The base URL the app takes, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : mRoutes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                List<String> pathParams = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    pathParams.add(decode(matcher.group(i)));
                }
                String body = readBody(exchange.getRequestBody());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = new LinkedHashMap<>();
                JsonObject json = null;
                if (contentType != null && contentType.startsWith("application/json") && !body.isEmpty()) {
                    JsonElement element = JsonParser.parseString(body);
                    json = element.isJsonObject() ? element.getAsJsonObject() : null;
                } else if (!body.isEmpty()) {
                    form = parsePairs(body);
                }
                Map<String, String> query = parsePairs(exchange.getRequestURI().getRawQuery());
                Long userId = mState.userIdForToken(exchange.getRequestHeaders().getFirst("Authorization"));
                return route.handler.handle(new Request(method, path, query, form, json, pathParams, userId));
            }
        }
        return Response.error(404, "Not Found");
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            pairs.merge(key, value, (a, b) -> a + "," + b);
        }
        return pairs;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** Reads a JSON file of the seed from the classpath. */
    static JsonObject readSeed() {
        InputStream in = ApiStubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json missing from the classpath");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
