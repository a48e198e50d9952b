/*
 * Runnable that, when run, first checks that the owner's service is ready and then passes the
 * stored app info to that service's unregisterApp.
 */
package analytics.work;

import com.google.android.gms.measurement.internal.AppInfoParcel;

public final class AppUnregisterTask implements Runnable {
    public final AppInfoParcel appInfo;
    public final ServiceHost owner;

    public AppUnregisterTask(final ServiceHost owner, final AppInfoParcel appInfo) {
        super();
        this.appInfo = appInfo;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.service.checkReady();
        this.owner.service.unregisterApp(this.appInfo);
    }
}
