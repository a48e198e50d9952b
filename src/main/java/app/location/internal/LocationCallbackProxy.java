/*
 * Caller-side LocationCallback proxy that wraps an IBinder with the ILocationCallback interface
 * descriptor.
 */
package app.location.internal;

import android.os.IBinder;

import location.client.BaseProxy;

public final class LocationCallbackProxy extends BaseProxy implements LocationCallback {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
