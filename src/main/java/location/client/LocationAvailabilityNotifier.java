/*
 * Notifier that ListenerHolder uses to deliver one LocationAvailability value to a
 * LocationCallback; a failed notification is ignored.
 */
package location.client;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationAvailability;
import apiinternal.ListenerHolder;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    /**
     * The listener object must be a LocationCallback, or the cast throws ClassCastException.
     */
    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.availability);
    }

    @Override // apiinternal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
