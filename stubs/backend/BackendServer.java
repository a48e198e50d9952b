// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
 *
 * Bodies (see {@link Bodies}): the app's EncryptInterceptor sends every POST body as
 * {"data": "<base64 AES>"} (a @FormUrlEncoded form too, encrypted as its url-encoded text); such a
 * request, and any GET, PATCH, PUT or DELETE, is answered as {"data": "<base64 AES of the JSON
 * answer>"}, errors too. A POST whose body is not the envelope (multipart uploads and plain JSON,
 * from a client without the interceptor, like the app's "multipart" one) is read as it is and
 * answered in plain JSON. PATCH bodies are plain but answered encrypted, because the interceptor
 * encrypts only POST bodies yet decrypts every answer.
 *
 * The endpoints are grouped by area in the *Endpoints classes registered in the constructor; the
 * handlers run one at a time under the store's lock, so they may change its data freely.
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
        VehicleEndpoints.register(this);
        BookingEndpoints.register(this);
        ServiceHistoryEndpoints.register(this);
        DealerEndpoints.register(this);
        FuelEndpoints.register(this);
        ParkingEndpoints.register(this);
        ContactEndpoints.register(this);
        DocumentEndpoints.register(this);
        InsuranceEndpoints.register(this);
        LoyaltyEndpoints.register(this);
        NotificationEndpoints.register(this);
        ProfileEndpoints.register(this);
        AssistEndpoints.register(this);
        MiscEndpoints.register(this);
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
        http.createContext("/manuals/", this::manual);
        http.createContext("/media/", this::media);
        http.createContext("/vault/", this::vault);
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
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        boolean plain = "POST".equals(method) && (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded"));
        Answer answer;
        String out;
        String endpoint = route(path);
        try {
            Bodies.Parsed parsed = Bodies.parse(exchange.getRequestBody().readAllBytes(), contentType);
            plain = "POST".equals(method) && !parsed.enveloped;
            if (endpoint == null) {
                answer = Answer.status(404, reply(404, "no handler for " + path));
            } else {
                Request request = new Request(method, path, endpoint, Bodies.query(exchange.getRequestURI().getRawQuery()),
                        parsed.body, headers(exchange), parsed.files, plain);
                synchronized (store) {
                    Object result = handlers.get(endpoint).handle(request);
                    answer = result instanceof Answer ? (Answer) result : Answer.ok(result);
                    out = gson.toJson(answer.body);
                }
                log(method + " " + path + " -> " + endpoint + " " + answer.status + (plain ? " (plain)" : ""));
                send(exchange, answer.status, out, plain);
                return;
            }
        } catch (BadRequest e) {
            answer = Answer.status(400, reply(400, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.status(500, reply(500, String.valueOf(e)));
        }
        log(method + " " + path + " -> " + (endpoint == null ? "?" : endpoint) + " " + answer.status);
        send(exchange, answer.status, gson.toJson(answer.body), plain);
    }

    /** GET /manuals/NAME: the PDF file stubs/backend/manuals/NAME, as it is (404 when there is none). */
    private void manual(HttpExchange exchange) throws IOException {
        java.nio.file.Path file = java.nio.file.Paths.get("stubs", "backend", "manuals").resolve(java.nio.file.Paths.get(exchange.getRequestURI().getPath()).getFileName());
        byte[] pdf = java.nio.file.Files.isRegularFile(file) ? java.nio.file.Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(pdf.length == 0 ? 404 : 200, pdf.length == 0 ? -1 : pdf.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(pdf);
        }
        log("GET " + exchange.getRequestURI().getPath() + " -> manual " + (pdf.length == 0 ? 404 : 200));
    }

    /**
     * GET /vault/...: the file uploaded to the document vault at that path, with its type (404 when
     * there is none). The app's API client (OkHttp, whose EncryptInterceptor opens every answer, as
     * the PDF view's download does) gets it in the envelope; image loaders and plain downloads get
     * it as it is.
     */
    private void vault(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject document;
        byte[] file;
        synchronized (store) {
            document = store.find("documents", "path", path);
            file = document == null ? null : store.files.get(path);
        }
        if (file != null && String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")).startsWith("okhttp/")) {
            file = BackendCrypto.seal(new String(file, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        if (file != null) exchange.getResponseHeaders().set("Content-Type", Util.str(document, "content_type"));
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            if (file != null) stream.write(file);
        }
        log("GET " + exchange.getRequestURI().getPath() + " -> vault " + (file == null ? 404 : 200));
    }

    /**
     * GET /media/NAME.wav: the seed's videos (the tutorial, the assist parts', the badges') as a
     * clip made here, which the app's player reads (404 for other names).
     */
    private void media(HttpExchange exchange) throws IOException {
        byte[] clip = exchange.getRequestURI().getPath().endsWith(".wav") ? clip(1000) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(clip.length == 0 ? 404 : 200, clip.length == 0 ? -1 : clip.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(clip);
        }
        log("GET " + exchange.getRequestURI().getPath() + " -> media " + (clip.length == 0 ? 404 : 200));
    }

    /** [millis] of silence as 8 kHz mono mu-law (one byte a sample, 0xFF is zero) in a WAV file. */
    static byte[] clip(int millis) {
        int size = 8 * millis;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (int i = 0; i < size; i++) wav.put((byte) 0xFF);
        return wav.array();
    }

    /** A link to this server's media for a seed path like "media/app-tour.wav" (null or blank stays as it is). */
    String mediaLink(String path) {
        return path == null || path.isEmpty() ? path : getUrl() + path;
    }

    private static void send(HttpExchange exchange, int status, String json, boolean plain) throws IOException {
        byte[] out = (plain ? json : BackendCrypto.seal(json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> headers(HttpExchange exchange) {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (!values.isEmpty()) headers.put(name.toLowerCase(Locale.ROOT), values.get(values.size() - 1));
        });
        return headers;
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
