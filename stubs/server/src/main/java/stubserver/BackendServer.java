/*
 * Stand-in for the backend that the app's INetService calls, for the SMS gateway (it makes the codes and
 * logs them) and for the object storage the app uploads to and loads from (OSSManager, path style
 * /<bucket>/<key>). It runs on the JDK's HTTP server and keeps its state in memory (Store); what a
 * teacher or the school would create comes from the data file school.json beside it.
 * Every API reply is {"code":..,"msg":..,"data":..} with HTTP 200, as ResolverInterceptor reads it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The bucket OSSManager names; objects live under /<bucket>/<key>. */
    static final String BUCKET = "childparent";

    /** An API handler: returns the reply's data, or throws ApiError for a reply with another code. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A reply with a code other than 200 and its message. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private volatile Store store;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AuthApi.register(this);
        SchoolApi.register(this);
        FeedApi.register(this);
        CareApi.register(this);
        MessageApi.register(this);
        ChildApi.register(this);
        ClassApi.register(this);
        AttendanceApi.register(this);
        NoticeApi.register(this);
        AlbumApi.register(this);
        TaskApi.register(this);
        GrowApi.register(this);
        FamilyApi.register(this);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static BackendServer start(int port, Store store) throws IOException {
        BackendServer server = new BackendServer(port, store);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The state as the API left it. */
    public Store store() {
        return store;
    }

    /** Starts again from the data file. */
    public void reset() throws IOException {
        store = Store.load();
    }

    void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(BUCKET + "/")) {
                objects(ex, method, URLDecoder.decode(path.substring(BUCKET.length() + 1), StandardCharsets.UTF_8), body);
                return;
            }
            Store store = this.store;
            store.calls.add(method + " " + path);
            Handler handler = routes.get(method + " " + path);
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                if (handler == null) throw new ApiError(404, "接口不存在: " + method + " " + path);
                Call call = new Call(store, method, path, query(ex.getRequestURI().getRawQuery()), body,
                        ex.getRequestHeaders().getFirst("Authorization"));
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                reply.put("code", 200);
                reply.put("msg", "操作成功");
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
                reply.put("data", null);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /** The object storage: PUT stores the bytes under the key, GET serves them to anyone. */
    private void objects(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        Store store = this.store;
        if (method.equals("PUT")) {
            store.objects.put(key, body);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (store.objects.containsKey(key)) {
            String type = key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".jpg") ? "image/jpeg" : "image/png";
            send(ex, 200, type, store.objects.get(key));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** One API request: its query, its JSON body and the account its token names. */
    public static final class Call {
        final Store store;
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        private final String authorization;

        Call(Store store, String method, String path, Map<String, String> query, byte[] raw, String authorization) {
            this.store = store;
            this.method = method;
            this.path = path;
            this.query = query;
            JsonElement parsed = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            this.authorization = authorization;
        }

        /** A query parameter, or null. */
        String q(String name) {
            return query.get(name);
        }

        /** A string field of the body, or null. */
        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The logged-in account, or a 401 reply when the token is missing or no longer valid. */
        String token() {
            return authorization == null ? null : authorization.replaceFirst("^Bearer ", "");
        }

        JsonObject me() {
            String token = token();
            JsonObject account = token == null ? null : store.accountByToken(token);
            if (account == null) throw new ApiError(401, "登录已过期，请重新登录");
            return account;
        }
    }

    /** Runs the stand-in alone: port from the first argument (default 8080), data file from -Dchildparent.data. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Store.load());
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
