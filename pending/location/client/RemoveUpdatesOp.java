/*
 * Queued operation that unregisters a LocationCallbacks listener. It rebuilds the ListenerKey from
 * the listener and the simple class name, then removes the matching wrapper from the registry's
 * request map. The wrapper is cleared and sent to the service with op 2, and the operation itself
 * receives the resulting status.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;

import app.location.internal.LocationCallbacks;
import api.Api;
import apiinternal.GoogleApiClient;
import apiinternal.ListenerHolder;
import common.ArgChecks;

public final class RemoveUpdatesOp extends BaseLocationOp {
    public final LocationCallbacks listener;

    public RemoveUpdatesOp(GoogleApiClient googleApiClient, LocationCallbacks locationCallbacks) {
        super(googleApiClient);
        this.listener = locationCallbacks;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationClient locationClient = (LocationClient) anyClient;
        LocationCallbacks locationCallbacks = this.listener;
        // The lookup works because registration builds its key from the same listener object and
        // the same simple name.
        String name = LocationCallbacks.class.getSimpleName();
        if (locationCallbacks == null) {
            throw new NullPointerException("Listener must not be null");
        }
        ArgChecks.checkNotEmpty("Listener type must not be empty", name);
        ListenerHolder.ListenerKey<LocationCallbacks> listenerKey = new ListenerHolder.ListenerKey<>(locationCallbacks, name);
        PendingResultCallback pendingResultCallback = new PendingResultCallback(this);
        ListenerRegistry listenerRegistry = locationClient.listenerRegistry;
        listenerRegistry.serviceHolder.client.checkConnected();
        synchronized (listenerRegistry.requestListeners) {
            LocationListenerHolder locationListenerHolder = (LocationListenerHolder) listenerRegistry.requestListeners.remove(listenerKey);
            // If nothing is registered under the key, no request is sent and pendingResultCallback
            // is never used.
            if (locationListenerHolder != null) {
                locationListenerHolder.clear();
                listenerRegistry.serviceHolder.getService().sendRequestUpdate(new zzbc(2, null, locationListenerHolder, null, null, pendingResultCallback));
            }
        }
    }
}
