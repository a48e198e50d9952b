/*
 * Runnable that asks an install-referrer service for data about the connection's package on the
 * scheduler's thread, then tells the controller the attempt is finished. A missing service, a null
 * reply and a thrown Exception are each logged rather than passed on to the caller.
 */
package analytics.work;

import android.content.ServiceConnection;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.ReferrerService;

public final class InstallReferrerTask implements Runnable
{
    public final InstallReferrerConnection connection;
    public final ReferrerService referrerService;
    
    public InstallReferrerTask(final InstallReferrerConnection connection, final ReferrerService referrerService, final ServiceConnection serviceConnection) {
        this.connection = connection;
        this.referrerService = referrerService;
    }
    
    @Override
    public final void run() {
        final InstallReferrerConnection connection = this.connection;
        final ServiceConnectionState state = connection.state;
        final AppController controller = state.controller;
        final Scheduler scheduler = controller.scheduler;
        // Ensures the scheduler component is present and that this code runs on its thread before
        // any state is touched.
        AppController.checkComponent(scheduler);
        scheduler.checkOnThread();
        final ReferrerService referrerService = this.referrerService;
        final AppLogger logger = controller.logger;
        if (referrerService != null) {
            final Bundle bundle = new Bundle();
            // The request bundle carries only the connection's package name under the key
            // "package_name".
            bundle.putString("package_name", connection.packageName);
            try {
                // Only a null reply is handled here; a non-null result is not read by this method.
                if (referrerService.requestReferrer(bundle) == null) {
                    AppController.checkComponent(logger);
                    logger.errorLog.log("Install Referrer Service returned a null response");
                }
            }
            catch (Exception ex) {
                AppController.checkComponent(logger);
                final String message = ex.getMessage();
                logger.errorLog.logValue(message, "Exception occurred while retrieving the Install Referrer");
            }
        }
        else {
            AppController.checkComponent(logger);
            logger.warningLog.log("Attempting to use Install Referrer Service while it is not initialized");
        }
        // The controller and thread are checked again before completion is signalled. This runs
        // whether the request succeeded, returned null, threw an Exception, or the service was
        // absent.
        final AppController finalController = state.controller;
        final Scheduler finalScheduler = finalController.scheduler;
        AppController.checkComponent(finalScheduler);
        finalScheduler.checkOnThread();
        finalController.onInstallReferrerDone();
    }
}
