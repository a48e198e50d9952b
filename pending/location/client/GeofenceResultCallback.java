/*
 * Binder callback that turns the service's add-geofences code into a Status and delivers it once
 * to the stored holder; the two removal callbacks are not expected here and only log.
 */
package location.client;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.location.internal.GeofenceStatusHolder;
import apiinternal.ResultHolder;

public final class GeofenceResultCallback extends GeofencerCallbacksStub {
    public ResultHolder<Status> callback;

    public GeofenceResultCallback(GeofenceStatusHolder geofenceStatusHolder) {
        this.callback = geofenceStatusHolder;
    }

    @Override
    public final void onRemoveGeofencesByRequestIdsResult(int i) {
        Log.wtf("LocationClientImpl", "Unexpected call to onRemoveGeofencesByRequestIdsResult", new Exception());
    }

    @Override
    public final void onRemoveGeofencesByPendingIntentResult(int i) {
        Log.wtf("LocationClientImpl", "Unexpected call to onRemoveGeofencesByPendingIntentResult", new Exception());
    }

    public final void onAddGeofencesResult(int i) {
        if (this.callback != null) {
            // Codes outside 0–1 and 1000–1005 collapse to 1, and 1 is then reported as 13: 7
            // becomes 1 and then 13, while 0 and 1001 pass through unchanged.
            if ((i < 0 || i > 1) && (i < 1000 || i >= 1006)) {
                i = 1;
            }
            if (i == 1) {
                i = 13;
            }
            this.callback.setResult(new Status(i, null, null, null));
            // Nulling the holder makes delivery one-shot, so a repeat call takes the logging
            // branch.
            this.callback = null;
            return;
        }
        Log.wtf("LocationClientImpl", "onAddGeofenceResult called multiple times", new Exception());
    }
}
