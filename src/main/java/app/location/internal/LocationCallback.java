/*
 * Marker binder interface for location callbacks, implemented by both the proxy and the stub.
 */
package app.location.internal;

import android.os.IInterface;

public interface LocationCallback extends IInterface {

}
