// Stand-in server for the app's REST API (/api/...) and its sign-in (Keycloak-shaped realm "demo",
// /auth/realms/demo/...) and its terms and privacy pages (/login/...), on the JDK's com.sun.net.httpserver. Answers are computed from
// stubs/resources/stub-seed.json and from what clients post. Tests: String url = StubServer.start(0); ...
// StubServer.stop(); the run command: java com.quanevan.stubserver.StubServer [port, default 8080].
package com.quanevan.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static StubServer running;

    final HttpServer http;
    final String url;
    final JsonObject seed;
    final SignIn signIn;
    final Api api;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        url = "http://localhost:" + http.getAddress().getPort();
        seed = Seed.load();
        signIn = new SignIn(this);
        api = new Api(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 = a free one) with a fresh copy of the seed; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new StubServer(port);
        return running.url;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static String url() {
        return running == null ? null : running.url;
    }

    /** What clients posted to a collection of the running server (e.g. "supportTickets"), oldest first; for tests. */
    public static com.google.gson.JsonArray posted(String collection) {
        return running.seed.has(collection) ? running.seed.getAsJsonArray(collection) : new com.google.gson.JsonArray();
    }

    /** Lifetimes of the tokens issued from now on (defaults 300 s and 1800 s); a test may shorten them. */
    public static void setTokenLifetimes(int accessSeconds, int refreshSeconds) {
        running.signIn.accessLifetime = accessSeconds;
        running.signIn.refreshLifetime = refreshSeconds;
    }

    /** The lowest app version the running server accepts (seed: config.min_app_version); a test may raise it. */
    public static void setMinAppVersion(String version) {
        running.seed.getAsJsonObject("config").addProperty("min_app_version", version);
    }

    /** Signs the seeded user in as the browser flow would and returns the token response (access_token, refresh_token, id_token, expires_in). */
    public static JsonObject signIn(String username) {
        return running.signIn.tokensFor(running.signIn.user(username), null, running.signIn.clientId(), null, null);
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server: " + url + "/api/ and " + url + SignIn.REALM);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req r = new Req(exchange);
            if (r.path.startsWith(SignIn.REALM)) signIn.handle(r);
            else if (r.path.startsWith("/api/") || r.path.equals("/api")) api.handle(r);
            else if (r.path.matches("/login/(terms-and-conditions|privacy-policy)")) r.send(200, "text/html; charset=utf-8",
                    ("<html><body><h1>" + (r.path.endsWith("policy") ? "Privacy policy" : "Terms and conditions") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            else r.send(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = "Server error".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** One request: method, path with "//" collapsed, query and form parameters with decoded names, body. */
    static final class Req {
        final HttpExchange ex;
        final String method, path, body;
        final Map<String, String> query, form;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = URLDecoder.decode(p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p, StandardCharsets.UTF_8);
            query = params(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded") ? params(body) : Map.of();
        }

        static Map<String, String> params(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? form.get(name) : v;
        }

        int qInt(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: treated as no body
            }
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            return o;
        }

        void send(int status, String contentType, byte[] bytes) throws IOException {
            if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }

        void json(int status, Object body) throws IOException {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            send(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        void redirect(String location) throws IOException {
            ex.getResponseHeaders().set("Location", location);
            send(302, null, new byte[0]);
        }
    }

    /** A JSON object of the key/value pairs (values: JSON elements, strings, numbers, booleans or null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static JsonObject readJson(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
