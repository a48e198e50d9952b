/*
 * Caller-side LocationListener proxy that wraps an IBinder with the ILocationListener interface
 * descriptor.
 */
package app.location.internal;

import android.os.IBinder;

import location.client.BaseProxy;

public final class LocationListenerProxy extends BaseProxy implements LocationListener {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
