/*
 * Binder interface the client calls on the remote location service for last-location reads, update
 * registration and removal, settings checks and geofence add and remove, with results returned
 * through the callback objects passed in.
 */
package location.client;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface ILocationService extends IInterface {
    /**
     * LocationClient falls back to this call when the service does not advertise the context
     * feature.
     */
    @Deprecated
    Location getLastLocation() throws RemoteException;

    /**
     * Carries both directions: ListenerRegistry sends op 1 to register a listener and op 2 to
     * unregister it.
     */
    void sendRequestUpdate(zzbc zzbc) throws RemoteException;

    void removeGeofencesByIds(String[] strArr, GeofenceRemovalCallback geofenceRemovalCallback, String str) throws RemoteException;

    Location getLastLocationForTag(String str) throws RemoteException;

    void updateLocationAvailability(zzl zzl) throws RemoteException;

    void stopLocationUpdates() throws RemoteException;

    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsResultCallback settingsResultCallback) throws RemoteException;

    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofenceResultCallback geofenceResultCallback) throws RemoteException;

    void removeGeofences(PendingIntent pendingIntent, GeofenceRemovalCallback geofenceRemovalCallback, String str) throws RemoteException;
}
