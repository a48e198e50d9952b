/*
 * Readies the service, then clears or stores a property for the given event and app info.
 */
package analytics.work;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzp;

public final class UploadTask implements Runnable {
    public final zzaf event;
    public final zzp appInfo;
    public final ServiceHost uploader;

    public UploadTask(ServiceHost uploader, zzaf event, zzp appInfo) {
        this.event = event;
        this.appInfo = appInfo;
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        ServiceHost uploader = this.uploader;
        uploader.service.ensureReady();
        // A null value from the event's f field means clear; any other value is stored.
        if (this.event.f.zza() == null) {
            uploader.service.clearProperty(this.event, this.appInfo);
        } else {
            uploader.service.storeProperty(this.event, this.appInfo);
        }
    }
}
