/*
 * Keeps the client's active location listeners keyed by ListenerKey, so each listener maps to one
 * binder wrapper, and sends register or unregister requests to the remote service through the
 * ServiceHolder. Registration adds or reuses a wrapper under the map's lock and then sends a zzbc
 * with op 1. clearAllRegistrations sends op 2, or a zzl with 2 for geofences, for every stored
 * entry and then empties each map. Each map is guarded by synchronizing on the map itself, and
 * LocationClient.disconnect reads and resets updatesEnabled.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationRequest;

import java.util.Collection;
import java.util.HashMap;

import app.location.internal.RequestResultCallback;
import apiinternal.ListenerHolder;

public final class ListenerRegistry {
    /**
     * Maps ListenerKey to LocationCallbackHolder and is locked on itself for every read and write.
     */
    public final HashMap callbackListeners;
    /**
     * Values are GeofenceListenerStub objects, which clearAllRegistrations unregisters through
     * updateLocationAvailability.
     */
    public final HashMap geofenceListeners;
    /**
     * Maps ListenerKey to LocationListenerHolder; RemoveUpdatesOp also removes entries from it
     * directly under the same lock.
     */
    public final HashMap requestListeners;
    public final ServiceHolder serviceHolder;
    /**
     * Reset to false once LocationClient.disconnect has sent stopLocationUpdates.
     */
    public boolean updatesEnabled = false;

    public ListenerRegistry(ServiceHolder serviceHolder2) {
        HashMap hashMap = new HashMap();
        this.requestListeners = hashMap;
        HashMap hashMap2 = new HashMap();
        this.geofenceListeners = hashMap2;
        HashMap hashMap3 = new HashMap();
        this.callbackListeners = hashMap3;
        this.serviceHolder = serviceHolder2;
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHolder listenerHolder, PendingResultCallback pendingResultCallback) throws RemoteException {
        // Connection is checked before any listener is stored, so a disconnected client leaves the
        // map unchanged.
        this.serviceHolder.client.checkConnected();
        ListenerHolder.ListenerKey listenerKey = listenerHolder.listenerKey;
        LocationListenerHolder locationListenerHolder;
        // A holder whose key was already cleared to null registers nothing and sends no request.
        if (listenerKey == null) {
            locationListenerHolder = null;
        } else {
            synchronized (this.requestListeners) {
                LocationListenerHolder existing = (LocationListenerHolder) this.requestListeners.get(listenerKey);
                // Reusing the stored wrapper means repeated requests for the same key send the
                // same binder object instead of creating a second wrapper.
                locationListenerHolder = existing == null ? new LocationListenerHolder(listenerHolder) : existing;
                this.requestListeners.put(listenerKey, locationListenerHolder);
            }
        }
        if (locationListenerHolder == null) {
            return;
        }
        ILocationService service = this.serviceHolder.getService();
        zzba requestData = zzba.w0(locationRequest);
        // Op 1 registers, with the listener wrapper in the third slot and pendingResultCallback in
        // the sixth slot to receive the service's status.
        service.sendRequestUpdate(new zzbc(1, requestData, locationListenerHolder, null, null, pendingResultCallback));
    }

    public final void requestLocationCallbackUpdates(zzba requestData, ListenerHolder listenerHolder, RequestResultCallback requestResultCallback) throws RemoteException {
        this.serviceHolder.client.checkConnected();
        ListenerHolder.ListenerKey listenerKey = listenerHolder.listenerKey;
        LocationCallbackHolder locationCallbackHolder;
        if (listenerKey == null) {
            locationCallbackHolder = null;
        } else {
            synchronized (this.callbackListeners) {
                LocationCallbackHolder existing = (LocationCallbackHolder) this.callbackListeners.get(listenerKey);
                locationCallbackHolder = existing == null ? new LocationCallbackHolder(listenerHolder) : existing;
                this.callbackListeners.put(listenerKey, locationCallbackHolder);
            }
        }
        if (locationCallbackHolder == null) {
            return;
        }
        // Same flow as requestLocationUpdates, but the wrapper goes in the fifth slot, leaving the
        // listener and PendingIntent slots null.
        this.serviceHolder.getService().sendRequestUpdate(new zzbc(1, requestData, null, null, locationCallbackHolder, requestResultCallback));
    }

    /**
     * Each map is swept while its own lock is held, so nothing can be added between sending op 2
     * and clearing it; a RemoteException ends the sweep and leaves that map and the later maps
     * uncleared.
     */
    public final void clearAllRegistrations() throws RemoteException {
        synchronized (this.requestListeners) {
            for (LocationListenerHolder locationListenerHolder : (Collection<LocationListenerHolder>) this.requestListeners.values()) {
                if (locationListenerHolder != null) {
                    this.serviceHolder.getService().sendRequestUpdate(new zzbc(2, null, locationListenerHolder, null, null, null));
                }
            }
            this.requestListeners.clear();
        }
        synchronized (this.callbackListeners) {
            for (LocationCallbackHolder locationCallbackHolder : (Collection<LocationCallbackHolder>) this.callbackListeners.values()) {
                if (locationCallbackHolder != null) {
                    this.serviceHolder.getService().sendRequestUpdate(new zzbc(2, null, null, null, locationCallbackHolder, null));
                }
            }
            this.callbackListeners.clear();
        }
        synchronized (this.geofenceListeners) {
            for (GeofenceListenerStub geofenceListenerStub : (Collection<GeofenceListenerStub>) this.geofenceListeners.values()) {
                if (geofenceListenerStub != null) {
                    // Geofence entries are unregistered through a zzl whose first value is 2, with
                    // the stub in its third slot.
                    this.serviceHolder.getService().updateLocationAvailability(new zzl(2, null, geofenceListenerStub, null));
                }
            }
            this.geofenceListeners.clear();
        }
    }
}
