// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collections;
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
    /** The decrypted JSON body; JsonNull when the request had none (GET). */
    public final JsonElement body;

    Request(String method, String path, String endpoint, Map<String, String> query, JsonElement body) {
        this.method = method;
        this.path = path;
        this.endpoint = endpoint;
        this.query = Collections.unmodifiableMap(query);
        this.body = body == null ? JsonNull.INSTANCE : body;
    }

    /** A top-level body field as text (numbers and booleans as their JSON text), or null. */
    public String field(String name) {
        if (!body.isJsonObject()) return null;
        JsonElement value = ((JsonObject) body).get(name);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The body read into a class with Gson. */
    public <T> T bodyAs(Class<T> type) {
        return GSON.fromJson(body, type);
    }
}
