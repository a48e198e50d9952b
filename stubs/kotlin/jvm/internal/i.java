/** Stand-in for R8-merged static helpers of CameraX, ZXing and Facebook SDK internals, which no registry serves here: only the members this app's code calls. */
package kotlin.jvm.internal;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class i {
    private static final Executor IO = Executors.newCachedThreadPool();

    private i() {
    }

    /** CameraX directExecutor(): runs each task on the calling thread. */
    public static Executor f() {
        return Runnable::run;
    }

    /** CameraX ioExecutor(): a shared background pool. */
    public static Executor i() {
        return IO;
    }

    /** Wraps a camera error into an exception that callers rethrow. */
    public static RuntimeException d(Throwable e) {
        return new RuntimeException(e);
    }

    /** The stack trace of an error as text. */
    public static String o(Throwable e) {
        return Log.getStackTraceString(e);
    }

    /** ZXing validateMainThread(): must run on the main thread. */
    public static void r() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
