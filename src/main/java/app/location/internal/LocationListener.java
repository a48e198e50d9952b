package app.location.internal;

import android.os.IInterface;

/**
 * A marker binder interface (the remote ILocationListener); the proxy and the stub supply the transport.
 */
public interface LocationListener extends IInterface {
}
