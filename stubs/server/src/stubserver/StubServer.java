/*
 * Stand-in for the app's backend API server, which can't be had here. It serves the API paths the app
 * calls on a free loopback port, keeps its data in memory (loaded from stubs/server/data/seed.json) and
 * answers in the app's envelope: {"code": "00", "msg": ..., "data": ...}. Every call but the ones an area
 * marks as open needs the token that a login handed out, sent as "Authorization: Bearer <token>".
 * Each area of the API registers its routes from its own class (AuthApi, ...).
 * The page builder and the field readers the areas share stand here (page, str, strOf, intOf, OrNull.str).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The path every API call starts with, as the app's base URL ends with it. */
    public static final String ROOT = "/cgi/";
    public static final String OK = "00";
    public static final String EXPIRED = "10000";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a handler gets: the call, its parameters and the teacher the token belongs to. */
    public static final class Call {
        public final String method;
        public final String path;
        public final List<String> pathArgs;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String teacherId;

        Call(String method, String path, List<String> pathArgs, Map<String, String> query, JsonObject body,
             String teacherId) {
            this.method = method;
            this.path = path;
            this.pathArgs = pathArgs;
            this.query = query;
            this.body = body;
            this.teacherId = teacherId;
        }

        /** A parameter from the body, else from the query string; null when neither has it. */
        public String param(String name) {
            JsonElement value = body.get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return query.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A refusal with the app's error code, sent back in the envelope. */
    public static final class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The seed data, changed in place by the calls that write. */
    public final JsonObject data = new JsonObject();
    private HttpServer http;

    public StubServer() {
        reset();
    }

    /** Back to the seed data, with no one logged in. */
    public synchronized void reset() {
        for (String key : new ArrayList<>(data.keySet())) {
            data.remove(key);
        }
        loadSeed().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        tokens.clear();
        routes.clear();
        AuthApi.register(this);
        MainApi.register(this);
        GradeApi.register(this);
        ReadApi.register(this);
        MarkingApi.register(this);
        MarkingV2Api.register(this);
        IntellectApi.register(this);
        DefinitionApi.register(this);
        UserApi.register(this);
        HxbApi.register(this);
        CollectApi.register(this);
        TabsApi.register(this);
        SchoolApi.register(this);
        QxkTopicApi.register(this);
        LiveApi.register(this);
        SelectionApi.register(this);
        WrongApi.register(this);
        PaperApi.register(this);
        FiftyApi.register(this);
        MeApi.register(this);
        ReportApi.register(this);
        TrainingApi.register(this);
        HomeworkApi.register(this);
        HomeApi.register(this);
        CmsApi.register(this);
        EnglishApi.register(this);
        RecommendApi.register(this);
        StageApi.register(this);
        WordApi.register(this);
        AiJobApi.register(this);
        TrueTopicApi.register(this);
        OperationApi.register(this);
        DownloadApi.register(this);
        ScoreApi.register(this);
        ScoreQxkApi.register(this);
        LegacyScoreApi.register(this);
        JournalApi.register(this);
        QxkPaperApi.register(this);
    }

    /**
     * The seed, its dates still to come counted from the day it loads, so that they stay ahead as the calendar moves on:
     * "{today+N}" is the date N days on, "{today+N HH:mm s}" that time's epoch seconds (UTC+8).
     */
    static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today\\+(\\d+)(?: (\\d\\d:\\d\\d) s)?}")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            while (m.find()) {
                java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8)).plusDays(Integer.parseInt(m.group(1)));
                m.appendReplacement(text, m.group(2) == null ? day.toString() : String.valueOf(
                        day.atTime(java.time.LocalTime.parse(m.group(2))).toEpochSecond(java.time.ZoneOffset.ofHours(8))));
            }
            return JsonParser.parseString(m.appendTail(text).toString()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a route; "{}" in the path stands for one path segment, handed to the handler in order. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** Registers a route that needs no token (login and what comes before it). */
    public void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Hands out a token for the teacher, as a login does. */
    public String issueToken(String teacherId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacherId);
        return token;
    }

    /** The teacher a token was handed out to, or null. */
    public String teacherOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** Calls being answered now: AppRun.settle counts the app busy while one is. */
    private final AtomicInteger open = new AtomicInteger();

    public boolean busy() {
        return open.get() > 0;
    }

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object result = dispatch(exchange);
            if (result instanceof byte[]) {
                // A picture (the image captcha): sent as is, not in the envelope.
                byte[] image = (byte[]) result;
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
                return;
            }
            envelope.put("data", result);
            envelope.put("code", OK);
            envelope.put("msg", "success");
        } catch (ApiError e) {
            envelope.put("data", null);
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.put("data", null);
            envelope.put("code", "500");
            envelope.put("msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(ROOT)) {
            throw new ApiError("404", "not found: " + path);
        }
        path = path.substring(ROOT.length());
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            String teacherId = null;
            if (!route.open) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "");
                teacherId = token == null ? null : tokens.get(token);
                if (teacherId == null) {
                    throw new ApiError(EXPIRED, "登录已过期，请重新登录");
                }
            }
            List<String> args = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) {
                args.add(decode(m.group(i)));
            }
            return route.handler.handle(new Call(method, path, args, query(exchange.getRequestURI().getRawQuery()),
                    body(exchange), teacherId));
        }
        throw new ApiError("404", "not found: " + method + " " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        if (type != null && type.contains("x-www-form-urlencoded")) {
            query(text).forEach(form::addProperty);
        } else if (text.startsWith("[")) {
            form.add("list", JsonParser.parseString(text));
        } else if (type != null && type.contains("multipart/form-data")) {
            // the names of the files sent, listed under their part's name (the bytes are not kept)
            Matcher part = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"").matcher(text);
            while (part.find()) {
                if (!form.has(part.group(1))) {
                    form.add(part.group(1), new com.google.gson.JsonArray());
                }
                form.getAsJsonArray(part.group(1)).add(part.group(2));
            }
        }
        return form;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The seed's array under the name, for areas to read and change. */
    public com.google.gson.JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new com.google.gson.JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page (from 1) of the rows in PageHelper's shape, as the app's list entities read it. */
    static JsonObject page(JsonArray all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            rows.add(all.get(i));
        }
        int pages = all.size() == 0 ? 0 : (all.size() + limit - 1) / limit;
        JsonObject out = new JsonObject();
        out.addProperty("pageNum", page);
        out.addProperty("pageSize", limit);
        out.addProperty("size", rows.size());
        out.addProperty("pages", pages);
        out.addProperty("total", all.size());
        out.addProperty("isFirstPage", page == 1);
        out.addProperty("isLastPage", page >= pages);
        out.addProperty("hasNextPage", page < pages);
        out.add("list", rows);
        return out;
    }

    /** The row's field as text; "" when the row or the field is missing or null. */
    static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** str, under the name some areas call it by. */
    static String strOf(JsonObject row, String field) {
        return str(row, field);
    }

    /** The row's field as a number; the fallback when the row or the field is missing or null. */
    static int intOf(JsonObject row, String field, int fallback) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? fallback : v.getAsInt();
    }

    static int intOf(JsonObject row, String field) {
        return intOf(row, field, 0);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The field reading of the marking areas: a missing or null field is null. */
    static final class OrNull {
        private OrNull() {
        }

        static String str(JsonObject row, String field) {
            JsonElement v = row.get(field);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }
    }

    /** Runs the stand-in on its own until killed, printing its base URL: for trying the API by hand. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start();
        System.out.println(server.baseUrl());
    }
}
