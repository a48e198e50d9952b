/*
 * Receives location updates sent over a binder. The base stub is registered with the interface
 * descriptor. Transaction 1 carries a Location parcel, and that Location is passed to the holder's
 * listener inside a LocationNotifier.
 */
package app.location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import location.client.BinderStub;
import location.client.LocationListenerHolder;
import location.client.LocationNotifier;
import location.client.ParcelUtil;

/**
 * Receiving side of ILocationListener. Subclasses must be LocationListenerHolder instances, because
 * dispatch casts this to that type.
 */
public abstract class LocationListenerStub extends BinderStub implements LocationListener {
    public LocationListenerStub() {
        // The descriptor string names the interface that incoming transactions must match.
        super("com.google.android.gms.location.ILocationListener");
    }

    // Transaction 1 delivers a Location; other codes are left to the base binder handling.
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data) throws RemoteException {
        if (transactionCode != 1) {
            return false;
        }
        Location location = ParcelUtil.create(data, Location.CREATOR);
        // Throws ClassCastException when a subclass is not a LocationListenerHolder, so that
        // requirement applies to every concrete subclass.
        LocationListenerHolder holder = (LocationListenerHolder) this;
        // The read Location is wrapped in a LocationNotifier and handed to the holder's
        // listenerHolder, which performs the delivery.
        holder.listenerHolder.notifyListener(new LocationNotifier(location));
        return true;
    }
}
