// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

/** An HTTP status with a body that the server serializes with Gson, then encrypts. */
public final class Answer {
    public final int status;
    public final Object body;

    public Answer(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    public static Answer ok(Object body) {
        return new Answer(200, body);
    }

    public static Answer status(int status, Object body) {
        return new Answer(status, body);
    }
}
