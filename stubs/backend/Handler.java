// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

/**
 * Answers one endpoint. Return an {@link Answer} to choose the HTTP status, or any other object
 * (a Map, a JsonElement, a simple class) to answer 200 with it serialized by Gson.
 * A thrown exception answers 500.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request request) throws Exception;
}
