/*
 * Notifier that ListenerHolder uses to deliver one Location to a LocationListener; a failed
 * notification is ignored.
 */
package location.client;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import apiinternal.ListenerHolder;

public final class LocationNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationNotifier(Location location2) {
        this.location = location2;
    }

    /**
     * The listener object must be a LocationListener, or the cast throws ClassCastException.
     */
    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
