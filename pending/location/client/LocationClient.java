/*
 * Location-service client that builds a ListenerRegistry on its own serviceHolder and uses it to
 * remove callbacks, read the last location and clean up. getLastLocationWithTag chooses the tagged
 * or untagged service call by whether getAvailableFeatures includes the context feature.
 * disconnect unregisters listeners and stops updates while still connected and then calls the base
 * disconnect. All of this runs under the registry's lock, so it cannot interleave with
 * RequestUpdatesOp registering.
 */
package location.client;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.location.zzbc;

import app.location.internal.LocationFeatures;
import app.location.internal.ResultCallback;
import api.GoogleApiClientBuilder;
import apiinternal.ListenerHolder;
import common.ClientSettings;
import common.FeatureUtils;

public final class LocationClient extends PermissionUtils {
    public final ListenerRegistry listenerRegistry;

    public LocationClient(Context context, Looper looper, GoogleApiClientBuilder.ConnectionCallbacks connectionCallbacks, GoogleApiClientBuilder.ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
        this.listenerRegistry = new ListenerRegistry(this.serviceHolder);
    }

    public final void removeLocationCallback(ListenerHolder.ListenerKey listenerKey, ResultCallback resultCallback) throws RemoteException {
        ListenerRegistry listenerRegistry = this.listenerRegistry;
        ServiceHolder serviceHolder = listenerRegistry.serviceHolder;
        serviceHolder.client.checkConnected();
        // Removal and the unregister call happen under the callback map's lock; an unknown key
        // sends nothing and never passes resultCallback to the service.
        synchronized (listenerRegistry.callbackListeners) {
            LocationCallbackHolder locationCallbackHolder = (LocationCallbackHolder) listenerRegistry.callbackListeners.remove(listenerKey);
            if (locationCallbackHolder != null) {
                // Clearing first drops the wrapper's references to the app's callback and key
                // before the service is told.
                locationCallbackHolder.clear();
                ServiceHolder serviceHolder2 = listenerRegistry.serviceHolder;
                serviceHolder2.getService().sendRequestUpdate(new zzbc(2, null, null, null, locationCallbackHolder, resultCallback));
            }
        }
    }

    public final Location getLastLocationWithTag(String str) throws RemoteException {
        boolean z = false;
        Feature[] features = getAvailableFeatures();
        Feature feature = LocationFeatures.supportContextFeature;
        // A null feature list counts as empty, so the untagged call is used.
        int length = features != null ? features.length : 0;
        int i = 0;
        while (i < length) {
            if (!FeatureUtils.equal(features[i], feature)) {
                i++;
                continue;
            }
            // A match at any index sets z and ends the scan: with features {A, context feature}
            // the match is at i = 1.
            if (i >= 0) {
                z = true;
            }
            break;
        }
        ListenerRegistry listenerRegistry = this.listenerRegistry;
        if (z) {
            ServiceHolder serviceHolder = listenerRegistry.serviceHolder;
            serviceHolder.client.checkConnected();
            return serviceHolder.getService().getLastLocationForTag(str);
        }
        ServiceHolder serviceHolder2 = listenerRegistry.serviceHolder;
        serviceHolder2.client.checkConnected();
        return serviceHolder2.getService().getLastLocation();
    }

    @Override
    public final void disconnect() {
        synchronized (this.listenerRegistry) {
            if (isConnected()) {
                try {
                    this.listenerRegistry.clearAllRegistrations();
                    ListenerRegistry listenerRegistry = this.listenerRegistry;
                    // stopLocationUpdates is sent only when updatesEnabled is set, and the flag is
                    // reset afterwards so a later disconnect does not repeat it.
                    if (listenerRegistry.updatesEnabled) {
                        ServiceHolder serviceHolder = listenerRegistry.serviceHolder;
                        serviceHolder.client.checkConnected();
                        serviceHolder.getService().stopLocationUpdates();
                        this.listenerRegistry.updatesEnabled = false;
                    }
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect();
        }
    }
}
