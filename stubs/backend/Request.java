// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One decrypted request as a handler sees it. */
public final class Request {
    private static final Gson GSON = new Gson();

    /** HTTP method, upper case. */
    public final String method;
    /** The full request path, e.g. /api/svoc-get-by-phone. */
    public final String path;
    /** The registered endpoint the path ended with, e.g. svoc-get-by-phone. */
    public final String endpoint;
    /** Decoded query parameters (last value wins). */
    public final Map<String, String> query;
    /**
     * The body: the decrypted JSON, or for a form (url-encoded or multipart) an object of its text
     * fields. JsonNull when the request had none (GET).
     */
    public final JsonElement body;
    /** Request headers, names in lower case (last value wins). */
    public final Map<String, String> headers;
    /** The file parts of a multipart body (none otherwise). */
    public final List<Bodies.Part> files;
    /** True when the body came without the encrypted envelope; the answer then goes out plain too. */
    public final boolean plain;

    Request(String method, String path, String endpoint, Map<String, String> query, JsonElement body,
            Map<String, String> headers, List<Bodies.Part> files, boolean plain) {
        this.method = method;
        this.path = path;
        this.endpoint = endpoint;
        this.query = Collections.unmodifiableMap(query);
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.headers = Collections.unmodifiableMap(headers);
        this.files = List.copyOf(files);
        this.plain = plain;
    }

    /** A top-level body field as text (numbers and booleans as their JSON text), or null. */
    public String field(String name) {
        if (!body.isJsonObject()) return null;
        JsonElement value = ((JsonObject) body).get(name);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The first of these fields that is not blank, or null. */
    public String field(String first, String... others) {
        String value = field(first);
        for (int i = 0; Util.blank(value) && i < others.length; i++) value = field(others[i]);
        return Util.blank(value) ? null : value.trim();
    }

    /** A numeric field, or the fallback when missing or not a number. */
    public double number(String name, double fallback) {
        return Util.toDouble(field(name), fallback);
    }

    /** The body object (an empty one when the body is not an object). */
    public JsonObject object() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The body read into a class with Gson. */
    public <T> T bodyAs(Class<T> type) {
        return GSON.fromJson(body, type);
    }

    /** http://host:port of the request (from its Host header), for links the answers carry. */
    public String origin() {
        String host = headers.get("host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }
}
