/*
 * Receiving side of the location callback binder interface. dispatchTransaction decodes the
 * incoming Parcel according to the transaction code and forwards the value to the listener holder.
 * Although the class is abstract, it casts itself to LocationCallbackHolder, so only that subclass
 * can handle a delivery without a ClassCastException.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.client.BinderStub;
import location.client.LocationAvailabilityNotifier;
import location.client.LocationCallbackHolder;
import location.client.LocationResultNotifier;
import location.client.ParcelUtil;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallback {
    public static final int transactionCode = 0;

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    // Transaction 1 delivers a LocationResult, transaction 2 a LocationAvailability.
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data) throws RemoteException {
        LocationAvailabilityNotifier availabilityNotifier;
        LocationResultNotifier resultNotifier;
        if (transactionCode == 1) {
            LocationResult result = ParcelUtil.create(data, LocationResult.CREATOR);
            // The result is wrapped in a LocationResultNotifier and handed to the holder's
            // listenerHolder, and returning true marks the code as handled.
            LocationCallbackHolder holder = (LocationCallbackHolder) this;
            resultNotifier = new LocationResultNotifier(result);
            holder.listenerHolder.notifyListener(resultNotifier);
            return true;
        }
        // Any other code, for example 3, returns false without reading the data.
        if (transactionCode != 2) {
            return false;
        }
        LocationAvailability availability = ParcelUtil.create(data, LocationAvailability.CREATOR);
        LocationCallbackHolder holder2 = (LocationCallbackHolder) this;
        availabilityNotifier = new LocationAvailabilityNotifier(availability);
        holder2.listenerHolder.notifyListener(availabilityNotifier);
        return true;
    }
}
