// Stand-in for the supplier backend (SupplierApi's server): a small HTTP server on 127.0.0.1
// answering the app's envelope {code, message, data} from an in-memory Store.
package com.velritec.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Routes "METHOD /path/{param}" to handlers. A handler returns the envelope's data or throws
 * {@link Fail}; routes marked authed first look the "token" header up and answer code "401" for
 * an unknown one. Each area registers its routes in its own {@code <Area>Routes.register}.
 */
public class BackendServer {
    /** Path prefix of almost every SupplierApi endpoint. */
    public static final String V4 = "/platform/supplier/v4";

    /** Every area's routes; add one entry per routes file. */
    static final List<Consumer<BackendServer>> AREAS = Arrays.asList(
            AccountRoutes::register,
            OrderRoutes::register,
            WalletRoutes::register,
            DiscoveryRoutes::register,
            ChatRoutes::register,
            FriendRoutes::register,
            GoodsRoutes::register,
            UserRoutes::register,
            IndexRoutes::register,
            AuthRoutes::register,
            DownloadRoutes::register);

    private static BackendServer shared;
    private static volatile String lastCode;
    private static volatile Req lastRequest;

    final Gson gson = new Gson();
    public Store store;
    final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Uploaded files by path, kept across resets as a storage host keeps them. */
    final Map<String, byte[]> uploads = new HashMap<>();

    /** The answer a handler gives for a refused request: envelope code and message. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this("500", message);
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    /** One request: method, path parameters, query, JSON body and the signed-in user. */
    public static class Req {
        public String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public String body;
        public byte[] raw;
        public JsonObject user;

        public JsonObject json() {
            JsonElement e = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String q(String name) {
            return query.get(name);
        }

        public int qInt(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    private static class Route {
        String method;
        String[] parts;
        boolean authed;
        Handler handler;
    }

    public BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        for (Consumer<BackendServer> area : AREAS) area.accept(this);
    }

    /** Starts a server on the given port (0 = any free one) with a fresh store from the seed. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port, Store.load());
        s.server.start();
        return s;
    }

    /**
     * One server per process, started on first use; it also points the app's ApiClient at itself
     * through the system property api.base.url.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("api.base.url", shared.getBaseUrl());
        }
        return shared;
    }

    /** Puts the store back to the seed. */
    public synchronized void reset() {
        store = Store.load();
        lastCode = null;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last verification code the server sent (tests read it, as a phone would). */
    public static String getLastCode() {
        return lastCode;
    }

    /** The last request the server received: its query and headers (header names in lower case). */
    public static Req getLastRequest() {
        return lastRequest;
    }

    static void setLastCode(String code) {
        lastCode = code;
    }

    /** Registers a handler; path segments written {name} become req.path entries. */
    public void route(String method, String path, boolean authed, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.authed = authed;
        r.handler = handler;
        routes.add(r);
    }

    /** A list page {items,total,page,limit}: by offset when the query has one, else by page (from 1). */
    public static Map<String, Object> page(List<?> all, Req req) {
        int limit = req.qInt("limit", 10);
        int page;
        int from;
        if (req.q("offset") != null) {
            from = Math.max(0, req.qInt("offset", 0));
            page = from / Math.max(1, limit) + 1;
        } else {
            page = Math.max(1, req.qInt("page", 1));
            from = (page - 1) * limit;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
        m.put("total", all.size());
        m.put("page", page);
        m.put("limit", limit);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            synchronized (this) {
                envelope.put("data", dispatch(ex));
            }
            envelope.put("code", "200");
            envelope.put("message", "成功");
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("message", f.getMessage());
        } catch (RuntimeException e) {
            envelope.put("code", "500");
            envelope.put("message", String.valueOf(e));
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) req.query.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
            }
        }
        req.raw = read(ex.getRequestBody());
        req.body = new String(req.raw, StandardCharsets.UTF_8);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        lastRequest = req;
        String[] parts = ex.getRequestURI().getPath().split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) || !matches(r.parts, parts, req)) continue;
            if (r.authed) {
                req.user = store.tokens.get(ex.getRequestHeaders().getFirst("token"));
                if (req.user == null) throw new Fail("401", "当前身份过期，请重新登录");
            }
            return r.handler.handle(req);
        }
        throw new Fail("404", "接口不存在: " + req.method + " " + ex.getRequestURI().getPath());
    }

    private static boolean matches(String[] pattern, String[] parts, Req req) {
        if (pattern.length != parts.length) return false;
        req.path.clear();
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].startsWith("{")) req.path.put(pattern[i].substring(1, pattern[i].length() - 1), dec(parts[i]));
            else if (!pattern[i].equals(parts[i])) return false;
        }
        return true;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Runs the server alone: {@code BackendServer [port]}. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + s.getBaseUrl());
    }
}
