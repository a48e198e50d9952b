/** Stand-in for AndroidX core's ActivityRecreator first posted task (shrunk name f): only the members this app's code calls. */
package androidx.core.app;

/** Tells the lifecycle callbacks which activity token is being recreated. */
public final class f implements Runnable {
    private final i.a_2 callbacks;
    private final Object token;

    public f(i.a_2 callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.setCurrentlyRecreatingToken(token);
    }
}
