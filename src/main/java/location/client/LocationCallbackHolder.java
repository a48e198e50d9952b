/*
 * Binder-side wrapper for a LocationCallback that the registry stores per key and sends to the
 * service.
 */
package location.client;

import com.google.android.gms.location.LocationCallback;
import app.location.internal.LocationCallbackStub;
import apiinternal.ListenerHolder;

public final class LocationCallbackHolder extends LocationCallbackStub {
    public final ListenerHolder<LocationCallback> listenerHolder;

    public LocationCallbackHolder(ListenerHolder<LocationCallback> listenerHolder2) {
        this.listenerHolder = listenerHolder2;
    }

    /**
     * Synchronized and nulls both the listener and the key, so a removed wrapper no longer refers
     * to the app's callback.
     */
    public final synchronized void clear() {
        ListenerHolder<LocationCallback> listenerHolder2 = this.listenerHolder;
        listenerHolder2.listener = null;
        listenerHolder2.listenerKey = null;
    }
}
