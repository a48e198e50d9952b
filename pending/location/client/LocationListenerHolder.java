package location.client;

import app.location.internal.LocationCallbacks;
import app.location.internal.LocationListenerStub;
import apiinternal.ListenerHolder;

/**
 * Binder-side wrapper for a LocationCallbacks holder, keyed in requestListeners.
 */
public final class LocationListenerHolder extends LocationListenerStub {
    public final ListenerHolder<LocationCallbacks> listenerHolder;

    public LocationListenerHolder(ListenerHolder<LocationCallbacks> listenerHolder2) {
        this.listenerHolder = listenerHolder2;
    }

    /**
     * After clear, the holder no longer refers to the listener or its key.
     */
    public final synchronized void clear() {
        ListenerHolder<LocationCallbacks> listenerHolder2 = this.listenerHolder;
        listenerHolder2.listener = null;
        listenerHolder2.listenerKey = null;
    }
}
