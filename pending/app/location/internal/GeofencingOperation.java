/*
 * Remote call that adds geofences. accept checks that the client is connected and that both
 * arguments are set, then hands the request, the PendingIntent and a callback to the location
 * service. The outcome reaches the TaskCompletionSource through a ResultTaskListener wrapped in a
 * GeofenceResultCallback.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;

import api.ApiDefinition;
import calls.RemoteCall;
import common.ArgChecks;
import common.BaseClient;
import location.client.GeofenceResultCallback;
import location.client.ILocationService;
import location.client.LocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofencingOperation implements RemoteCall {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public GeofencingOperation(GeofencingRequest request, PendingIntent pendingIntent) {
        this.geofencingRequest = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(ApiDefinition.Client client, Object listener) throws RemoteException {
        BaseClient gmsClient = (LocationClient) client;
        TaskCompletionSource task = (TaskCompletionSource) listener;
        ResultTaskListener callback = new ResultTaskListener(task);
        // The connection and argument checks come before the service call, so the service is
        // reached only after all three have returned.
        gmsClient.checkConnected();
        ArgChecks.checkNotNull(geofencingRequest, "geofencingRequest can't be null.");
        ArgChecks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        GeofenceResultCallback resultCallback = new GeofenceResultCallback(callback);
        ((ILocationService) gmsClient.getService()).addGeofences(geofencingRequest, pendingIntent, resultCallback);
    }
}
