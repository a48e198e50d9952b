/*
 * Queued operation that registers a LocationCallbacks listener for a LocationRequest. It wraps the
 * listener in a ListenerHolder bound to the executing thread's Looper and hands it to
 * ListenerRegistry.requestLocationUpdates. The operation itself is the status receiver.
 */
package location.client;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import app.location.internal.LocationCallbacks;
import api.Api;
import apiinternal.GoogleApiClient;
import apiinternal.ListenerHolder;
import common.ArgChecks;

public final class RequestUpdatesOp extends BaseLocationOp {
    public final LocationCallbacks listener;
    public final LocationRequest request;

    public RequestUpdatesOp(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallbacks locationCallbacks) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationCallbacks;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationClient locationClient = (LocationClient) anyClient;
        PendingResultCallback pendingResultCallback = new PendingResultCallback(this);
        LocationRequest locationRequest = this.request;
        LocationCallbacks locationCallbacks = this.listener;
        // The thread running doExecute needs its own Looper too; LocationApi's earlier check only
        // covers the thread that queued the operation.
        ArgChecks.checkState("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
        Looper myLooper = Looper.myLooper();
        String name = LocationCallbacks.class.getSimpleName();
        if (locationCallbacks != null) {
            if (myLooper != null) {
                ListenerHolder<LocationCallbacks> listenerHolder = new ListenerHolder<>(myLooper, locationCallbacks, name);
                // Holding the registry's lock keeps this registration from interleaving with
                // LocationClient.disconnect, which holds the same lock while tearing listeners
                // down.
                synchronized (locationClient.listenerRegistry) {
                    locationClient.listenerRegistry.requestLocationUpdates(locationRequest, listenerHolder, pendingResultCallback);
                }
                return;
            }
            throw new NullPointerException("Looper must not be null");
        }
        throw new NullPointerException("Listener must not be null");
    }
}
