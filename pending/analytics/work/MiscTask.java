/*
 * Runs one of four jobs picked by kind, casting target to what that job needs. The jobs are
 * retrying a deferred deep link fetch, clearing a flag manager's pending refresh, handling the app
 * going to the background, and force-releasing the target under its own lock.
 */
package analytics.work;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzp;

public final class MiscTask implements Runnable {
    public final Object target;
    public final int kind;

    public MiscTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UploadHandler handler = (UploadHandler) this.target;
                handler.checkOnWorkerThread();
                if (handler.state().deepLinkRetrieved.get()) {
                    handler.logger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                    return;
                }

                // The attempt counter is bumped before the limit check, so stored values 0 to 4
                // allow a fetch. When 5 is read, the counter becomes 6 and the link is marked
                // retrieved, so later runs stop at the first check.
                long retry = handler.state().deepLinkAttempts.get();
                handler.state().deepLinkAttempts.set(retry + 1);
                if (retry >= 5) {
                    handler.logger().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                    handler.state().deepLinkRetrieved.set(true);
                    return;
                }

                // The fetcher is created once and reused; each allowed attempt schedules it with
                // no delay.
                if (handler.deepLinkFetcher == null) {
                    handler.deepLinkFetcher = new PolicyButtonClickListener(handler, (AppController) handler.controller);
                }
                handler.deepLinkFetcher.schedule(0L);
                return;
            }
            case 1: {
                ((FlagManager) this.target).pendingRefresh = null;
                return;
            }
            case 2: {
                BackgroundEvent event = (BackgroundEvent) this.target;
                m3.j_2 lifecycle = event.lifecycle;
                ((HandlerComponent) lifecycle.b).checkOnWorkerThread();
                HandlerComponent component = (HandlerComponent) lifecycle.b;

                component.logger().debug.log("Application going to the background");
                component.state().backgrounded.set(true);
                component.checkOnWorkerThread();
                component.firstRun = true;
                // Service mode skips the scheduler entirely. Otherwise the reportSessionFirst flag
                // decides only the order: with the flag on, the update with the event's elapsed
                // realtime comes before cancelling the pending task; with it off, the cancel comes
                // first.
                if (!component.config().isServiceMode()) {
                    if (component.config().isFlagEnabled(null, AppModuleConfig.reportSessionFirst)) {
                        BackgroundScheduler scheduler = component.scheduler;
                        long elapsed = event.elapsedRealtime;
                        scheduler.update(elapsed, false, false);
                        component.scheduler.pendingTask.cancel();
                    } else {
                        component.scheduler.pendingTask.cancel();
                        BackgroundScheduler scheduler = component.scheduler;
                        long elapsed = event.elapsedRealtime;
                        scheduler.update(elapsed, false, false);
                    }
                }
                AppLogger logger = component.logger();
                Long timestamp = event.timestampMillis;
                logger.verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                // The flush flag is checked both on this component's config and on the handler's,
                // and both checks must pass.
                if (component.config().isFlagEnabled(null, AppModuleConfig.flushOnBackground)) {
                    UploadHandler handler = component.uploadHandler();
                    handler.checkOnWorkerThread();
                    handler.checkInitialized();
                    if (handler.config().isFlagEnabled(null, AppModuleConfig.flushOnBackground)) {
                        BookServiceBinding binding = handler.serviceBinding();
                        binding.checkOnWorkerThread();
                        binding.checkInitialized();
                        // When isRemoteService is true, the service version must be 242600 or
                        // later; otherwise no version is required.
                        if (!binding.isRemoteService() || binding.environment().serviceVersion() >= 242600) {
                            BookServiceBinding binding2 = handler.serviceBinding();
                            binding2.checkOnWorkerThread();
                            binding2.checkInitialized();
                            // App info is built with true and passed, together with the binding,
                            // to runWhenConnected in a task of kind 5.
                            zzp appInfo = binding2.createAppInfo(true);
                            binding2.runWhenConnected(new ia.u1_2(5, binding2, appInfo));
                        }
                    }
                }
                return;
            }
            default:
                qb.a_2 wakeLock = (qb.a_2) this.target;
                // Inside the target's lock, when the first check holds, an error is logged and d()
                // runs; c is set to 1 and e() is called only if the check still holds afterwards.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
        }
    }
}
