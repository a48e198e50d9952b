/** Stand-in for AndroidX core's package-private ActivityRecreator under its shrunk name (i), which the app's code reads from outside the package: only the members this app's code calls, each the served class's own. */
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class i {
    /** ActivityThread.mMainThread field of Activity. */
    public static final Field b = ActivityRecreator.mainThreadField;
    /** Activity.mToken field. */
    public static final Field c = ActivityRecreator.tokenField;
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method d = ActivityRecreator.performStopActivity3ParamsMethod;
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method e = ActivityRecreator.performStopActivity2ParamsMethod;
    /** ActivityThread.requestRelaunchActivity(...), used on API 26 and 27. */
    public static final Method f = ActivityRecreator.requestRelaunchActivityMethod;
    /** The main-thread handler. */
    public static final Handler g = new Handler(Looper.getMainLooper());

    private i() {
    }

    /** ActivityRecreator.LifecycleCheckCallbacks: watches the activity being recreated. */
    public static final class a_2 implements Application.ActivityLifecycleCallbacks {
        final Application.ActivityLifecycleCallbacks callbacks;

        /** The served class is private to ActivityRecreator, so it is built by reflection. */
        public a_2(Activity activity) {
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName(
                        "androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks").getDeclaredConstructor(Activity.class);
                constructor.setAccessible(true);
                callbacks = (Application.ActivityLifecycleCallbacks) constructor.newInstance(activity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Sets the served callbacks' currentlyRecreatingToken field (package-private there). */
        void setCurrentlyRecreatingToken(Object token) {
            try {
                Field field = callbacks.getClass().getDeclaredField("currentlyRecreatingToken");
                field.setAccessible(true);
                field.set(callbacks, token);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            callbacks.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            callbacks.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            callbacks.onActivityPaused(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            callbacks.onActivityStopped(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            callbacks.onActivityDestroyed(activity);
        }
    }
}
