/*
 * Caller-side DeviceOrientationListener proxy that wraps the given IBinder with the
 * IDeviceOrientationListener interface descriptor.
 */
package app.location.internal;

import android.os.IBinder;

import location.client.BaseProxy;

public final class DeviceOrientationListenerProxy extends BaseProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
