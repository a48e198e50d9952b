/*
 * Runs one of five jobs chosen by the type code, casting payload and owner to what that job
 * expects, so callers must pair each code with matching objects. Type 0 readies a service and
 * hands it app info, 1 queues pending deletes, 2 answers a session id request, and 3 builds and
 * starts the upload components. Any other code chains a continuation onto a completion.
 */
package analytics.work;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object owner;

    public DispatchTask(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ServiceHost host = (ServiceHost) this.payload;
                // The service is readied before it receives the app info.
                host.service.ensureReady();
                host.service.handleAppInfo((zzp) this.owner);
                break;
            }
            case 1: {
                UploadHandler handler = (UploadHandler) this.owner;
                List pendingDeletes = (List) this.payload;
                handler.checkOnWorkerThread();
                // Below API 30 the list is dropped without queuing or processing anything.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> appsWithEligiblePendingDeletes = handler.state().pendingDeleteTimes();
                    for (zznk pendingDelete : (List<zznk>) pendingDeletes) {
                        // Skip entries whose stored time is at or after this one
                        if (appsWithEligiblePendingDeletes.contains(pendingDelete.f) && appsWithEligiblePendingDeletes.get(pendingDelete.f).longValue() >= pendingDelete.e) {
                            continue;
                        }
                        handler.pendingDeleteQueue().add(pendingDelete);
                    }
                    // Processing runs once after all eligible entries are queued, even when none
                    // were added.
                    handler.processPendingDeletes();
                }
                break;
            }
            case 2: {
                UploadHandler handler = (UploadHandler) this.payload;
                j4.e_2 runtime = handler.runtime();
                Long currentSessionId;
                // A session id is reported only when analytics storage consent is allowed, the
                // session has not timed out at the current time and the stored id is nonzero. A
                // stored id of zero counts as no session.
                if (!runtime.i().storedConsent().allowsAnalyticsStorage()) {
                    runtime.g().info.log("Analytics storage consent denied; will not get session id");
                    currentSessionId = null;
                } else if (!runtime.i().isSessionTimedOut(System.currentTimeMillis()) && runtime.i().sessionId.get() != 0) {
                    currentSessionId = runtime.i().sessionId.get();
                } else {
                    currentSessionId = null;
                }
                // The controller is cast to AppController both for the reply and for error
                // logging.
                Object controller = handler.controller;
                if (currentSessionId != null) {
                    ResultDispatcher dispatcher = ((AppController) controller).resultDispatcher;
                    AppController.checkActive(dispatcher);
                    dispatcher.sendLong((com.google.android.gms.internal.measurement.q1) this.owner, currentSessionId);
                    break;
                }
                // With no session id, the owner is called with null instead, and a RemoteException
                // from that call is logged rather than rethrown.
                try {
                    ((com.google.android.gms.internal.measurement.q1) this.owner).i(null);
                    break;
                } catch (RemoteException e) {
                    AppLogger logger = ((AppController) controller).logger;
                    AppController.checkReady(logger);
                    logger.error.logValue(e, "getSessionId failed with exception");
                    break;
                }
            }
            case 3: {
                Preconditions uploader = (Preconditions) this.payload;
                // Components are created, registered and stored on the uploader in this order
                // before any maintenance uses them.
                uploader.scheduler().checkOnWorkerThread();
                uploader.connectionState = new ServiceConnectionState(uploader);
                AppDatabase appDatabase = new AppDatabase(uploader);
                appDatabase.register();
                uploader.database = appDatabase;
                ClaimItemClickListener listener = uploader.listener();
                ConfigProvider configProvider = uploader.configProvider;
                ka.g_2.j(configProvider);
                listener.provider = configProvider;
                UploadPrefs uploadPrefs = new UploadPrefs(uploader);
                uploadPrefs.register();
                uploader.prefs = uploadPrefs;
                MeasurementContext measurementContext = new MeasurementContext(uploader);
                measurementContext.register();
                uploader.measurementContext = measurementContext;
                DisabledUploadComponent disabledUploadComponent = new DisabledUploadComponent(uploader);
                disabledUploadComponent.register();
                uploader.disabledComponent = disabledUploadComponent;
                UploadService uploadService = new UploadService(uploader);
                uploadService.register();
                uploader.uploadService = uploadService;
                uploader.uploadHelper = new UploadHelper(uploader);
                // A count mismatch is only logged; initialization still completes and initialized
                // is set to true.
                if (uploader.initializedComponents != uploader.expectedComponents) {
                    uploader.logger().error.logValues(uploader.initializedComponents, uploader.expectedComponents, "Not all upload components initialized");
                }
                uploader.initialized = true;
                uploader.scheduler().checkOnWorkerThread();
                AppDatabase appDatabase2 = uploader.database;
                // Each database use is preceded by checkComponent, and the cleanup also checks the
                // worker thread and registration before it opens the writable database.
                Preconditions.checkComponent(appDatabase2);
                appDatabase2.runMaintenance();
                AppDatabase appDatabase3 = uploader.database;
                Preconditions.checkComponent(appDatabase3);
                appDatabase3.checkOnWorkerThread();
                appDatabase3.checkRegistered();
                // A maximum age of 0 turns off the stale trigger URI cleanup.
                if (appDatabase3.hasDatabase() && AppModuleConfig.staleTriggerUriMaxAge.getValue(null).longValue() != 0) {
                    SQLiteDatabase sqliteDatabase = appDatabase3.writableDatabase();
                    String[] selectionArgs = new String[2];
                    appDatabase3.clock().getClass();
                    selectionArgs[0] = String.valueOf(System.currentTimeMillis());
                    selectionArgs[1] = String.valueOf(AppModuleConfig.staleTriggerUriMaxAge.getValue(null));
                    // Rows further than the maximum age from now, in either direction, are
                    // removed. With now at 100000 and an age of 30000, rows stamped 60000 and
                    // 140000 both differ by 40000 and are deleted, while a row stamped 80000 is
                    // kept.
                    int delete = sqliteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs);
                    if (delete > 0) {
                        appDatabase3.logger().trace.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                // The init timestamp is written only while it is still 0, so the time of the first
                // run is kept.
                if (uploader.prefs.initTimestamp.get() == 0) {
                    LongSetting initTimestamp = uploader.prefs.initTimestamp;
                    uploader.clock().getClass();
                    initTimestamp.set(System.currentTimeMillis());
                }
                uploader.onInitialized();
                break;
            }
            default: {
                rb.t_2 completion = (rb.t_2) this.payload;
                rb.l_2 continuationTask;
                try {
                    continuationTask = (rb.l_2) completion.e.then((rb.l_2) this.owner);
                } catch (rb.j_2 executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        completion.f.r((Exception) executionException.getCause());
                    } else {
                        completion.f.r(executionException);
                    }
                    break;
                } catch (Exception e2) {
                    completion.f.r(e2);
                    break;
                }
                // A null task cannot be chained, so it is reported through onFailure as a
                // NullPointerException.
                if (continuationTask == null) {
                    completion.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Otherwise the completion is attached to the returned task by three calls on
                    // the same executor.
                    rb.a0_2 executor = rb.n_2.b;
                    continuationTask.e(executor, completion);
                    continuationTask.d(executor, completion);
                    continuationTask.a(executor, completion);
                }
                break;
            }
        }
    }

    /**
     * Fixes the type to 1, the pending delete job, with the handler as owner and the list as
     * payload.
     */
    public DispatchTask(UploadHandler handler, List pendingDeletes) {
        this.type = 1;
        this.owner = handler;
        this.payload = pendingDeletes;
    }
}
