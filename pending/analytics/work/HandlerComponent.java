/*
 * Component that holds a scheduler, a delayed updater and a lifecycle object, each built with this
 * component, plus a main-looper handler that is created on demand.
 */
package analytics.work;

import android.os.Looper;

import com.google.android.gms.internal.measurement.m1_2;

public final class HandlerComponent extends ControllerComponent {
    /**
     * Reset to true when the app goes to the background.
     */
    public boolean firstRun = true;
    public final BackgroundScheduler scheduler;
    public final DelayedUpdater delayedUpdate;
    public m1_2 mainHandler;
    public final m3.j_2 lifecycle;

    public HandlerComponent(AppController appController) {
        super(appController);
        this.delayedUpdate = new DelayedUpdater(this);
        this.scheduler = new BackgroundScheduler(this);
        this.lifecycle = new m3.j_2(this);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Must run on the worker thread; the handler is built only once.
     */
    public final void initHandler() {
        this.checkOnWorkerThread();
        if (this.mainHandler == null) {
            this.mainHandler = new m1_2(Looper.getMainLooper());
        }
    }
}
