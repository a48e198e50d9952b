/** Stand-in for AndroidX core's ActivityRecreator cleanup task (shrunk name g_2): only the members this app's code calls. */
package androidx.core.app;

import android.app.Application;

/** Unregisters the lifecycle callbacks once the recreate call is done. */
public final class g_2 implements Runnable {
    private final Application application;
    private final i.a_2 callbacks;

    public g_2(Application application, i.a_2 callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
