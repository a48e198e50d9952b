/*
 * Notifier that ListenerHolder uses to deliver one LocationResult batch to a LocationCallback; a
 * failed notification is ignored.
 */
package location.client;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import apiinternal.ListenerHolder;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    /**
     * The listener object must be a LocationCallback, or the cast throws ClassCastException.
     */
    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
