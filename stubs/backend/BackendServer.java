// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP server on 127.0.0.1 that speaks the app's encrypted envelope (see {@link BackendCrypto}).
 *
 * Requests are routed by the end of their path: the longest registered endpoint that the path
 * ends with, segment-wise and ignoring case, so /api/sendotp, /crm/v2/sendotp and /sendotp all
 * reach "sendotp", and /x/notification/updateReadStatus reaches "notification/updateReadStatus".
 * POST/PUT/PATCH bodies must be {"data": "<base64 AES>"}; GET has none. Every answer, errors too,
 * goes out as {"data": "<base64 AES of the JSON answer>"}.
 *
 * In tests: {@code BackendServer server = new BackendServer(); server.start(0); server.getUrl(); server.stop();}
 * Standalone: {@code java -cp <classes>:<gson.jar> backend.BackendServer [port]} (default port
 * from -Drewards.backend.port, else 8089).
 */
public final class BackendServer {
    public static final String PORT_PROPERTY = "rewards.backend.port";
    public static final int DEFAULT_PORT = 8089;

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Store store;
    private HttpServer server;
    private ExecutorService executor;

    /** A server over the default seed (see {@link Store#fromDefaultSeed()}). */
    public BackendServer() {
        this(Store.fromDefaultSeed());
    }

    public BackendServer(Store store) {
        this.store = store;
        LoginEndpoints.register(this);
    }

    public Store getStore() {
        return store;
    }

    /**
     * Registers (or replaces) the handler of an endpoint: its path relative to the client's base
     * URL, as the Retrofit interfaces name it, e.g. "svoc-get-by-phone".
     */
    public BackendServer handle(String endpoint, Handler handler) {
        handlers.put(normalize(endpoint), handler);
        return this;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        server = http;
        return getPort();
    }

    public synchronized int getPort() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        BackendServer backend = new BackendServer();
        backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        String url = backend.getUrl();
        System.out.println("Backend stand-in listening on " + url);
        System.out.println("Point the app at it with -Drewards.backend.url=" + url.substring(0, url.length() - 1));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- request handling

    private void exchange(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        Answer answer;
        String endpoint = route(path);
        try {
            if (endpoint == null) {
                answer = Answer.status(404, reply(404, "no handler for " + path));
            } else {
                JsonElement body = readBody(exchange);
                Request request = new Request(method, path, endpoint, query(exchange.getRequestURI().getRawQuery()), body);
                Object result = handlers.get(endpoint).handle(request);
                answer = result instanceof Answer ? (Answer) result : Answer.ok(result);
            }
        } catch (BadRequest e) {
            answer = Answer.status(400, reply(400, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.status(500, reply(500, String.valueOf(e)));
        }
        log(method + " " + path + " -> " + (endpoint == null ? "?" : endpoint) + " " + answer.status);
        byte[] out = BackendCrypto.seal(gson.toJson(answer.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(answer.status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The longest registered endpoint that the path ends with, or null. */
    String route(String path) {
        String[] segments = normalize(path).split("/");
        for (int from = 0; from < segments.length; from++) {
            String candidate = String.join("/", Arrays.copyOfRange(segments, from, segments.length));
            if (handlers.containsKey(candidate)) return candidate;
        }
        return null;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException, BadRequest {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return null;
        String plain;
        try {
            plain = BackendCrypto.open(text);
        } catch (IllegalArgumentException e) {
            throw new BadRequest("body is not the encrypted {\"data\": ...} envelope: " + e.getMessage());
        }
        if (plain.isBlank()) return null;
        try {
            return JsonParser.parseString(plain);
        } catch (JsonSyntaxException e) {
            throw new BadRequest("decrypted body is not JSON");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String normalize(String path) {
        String trimmed = path.trim().toLowerCase(Locale.ROOT);
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed;
    }

    /** {error_cd, error_msg}: the status shape most of the app's responses share. */
    public static JsonObject reply(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_cd", code);
        body.addProperty("error_msg", message);
        return body;
    }

    /** Thrown for a request the server cannot read (handlers may throw it too): answered 400. */
    public static final class BadRequest extends Exception {
        public BadRequest(String message) {
            super(message);
        }
    }
}
