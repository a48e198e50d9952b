/*
 * Links the registry to its owning client; getService casts the client's current service interface
 * to ILocationService on every call.
 */
package location.client;

import android.os.DeadObjectException;

public final class ServiceHolder {
    public final PermissionUtils client;

    public ServiceHolder(PermissionUtils utils) {
        this.client = utils;
    }

    public final ILocationService getService() throws DeadObjectException {
        return (ILocationService) client.getServiceInterface();
    }
}
