package kotlin.jvm.internal;

import android.util.Log;

/** Stand-in for Firebase Crashlytics' Logger, which no registry serves here: only the members this app's code calls. */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger("FirebaseCrashlytics");

    private final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    /** CameraX directExecutor() (R8 merged it into this holder): runs each task on the calling thread. */
    public static java.util.concurrent.Executor defaultExecutor() {
        return Runnable::run;
    }

    public void debug(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, text, null);
    }

    public void warn(String text, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, text, error);
    }
}
