/*
 * Binder-side wrapper for a LocationListener that the registry stores per key in its request map
 * and sends to the service.
 */
package location.client;

import com.google.android.gms.location.LocationListener;
import app.location.internal.LocationListenerStub;
import apiinternal.ListenerHolder;

public final class LocationListenerHolder extends LocationListenerStub {
    public final ListenerHolder<LocationListener> listenerHolder;

    public LocationListenerHolder(ListenerHolder<LocationListener> listenerHolder2) {
        this.listenerHolder = listenerHolder2;
    }

    /**
     * Synchronized and nulls both the listener and the key, so a removed wrapper no longer refers
     * to the app's listener.
     */
    public final synchronized void clear() {
        ListenerHolder<LocationListener> listenerHolder2 = this.listenerHolder;
        listenerHolder2.listener = null;
        listenerHolder2.listenerKey = null;
    }
}
