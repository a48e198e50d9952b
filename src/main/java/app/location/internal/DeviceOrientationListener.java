package app.location.internal;

import android.os.IInterface;

/**
 * A marker binder interface (the remote IDeviceOrientationListener); the proxy and the stub supply the transport.
 */
public interface DeviceOrientationListener extends IInterface {
}
