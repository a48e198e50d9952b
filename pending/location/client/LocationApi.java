/*
 * Entry points that act on a connected GoogleApiClient. The last location is read synchronously
 * from the LocationClient. Update requests and removals are wrapped as operations and queued
 * through execute, which supplies the returned a_2.
 */
package location.client;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.InvocationTargetException;

import app.location.internal.LocationCallbacks;
import app.location.internal.LocationServicesHolder;
import api.Api;
import apiinternal.GoogleApiClient;
import common.ArgChecks;

@VisibleForTesting
public final class LocationApi {
    public final Location getLastLocation(GoogleApiClient googleApiClient) {
        Api<Api.ApiOptions.NoOptions> api = LocationServicesHolder.API;
        ArgChecks.checkArgument("GoogleApiClient parameter is required.", googleApiClient != null);
        LocationClient locationClient = (LocationClient) googleApiClient.getClient(LocationServicesHolder.CLIENT_KEY);
        // Stays null below API 30, when the context is null, or when the reflective call fails,
        // and null is then passed on as the tag.
        String str = null;
        // The attribution tag only exists from API 30 on, so it is read reflectively.
        if (Build.VERSION.SDK_INT >= 30) {
            Context context = googleApiClient.context;
            if (context != null) {
                try {
                    str = (String) Context.class.getMethod("getAttributionTag", new Class[0]).invoke(context, new Object[0]);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
                }
            }
        }
        // Any exception from the service call is swallowed and reported as a null location.
        try {
            return locationClient.getLastLocationWithTag(str);
        } catch (Exception unused2) {
            return null;
        }
    }

    public final com.google.android.gms.common.api.internal.a_2 removeLocationUpdates(GoogleApiClient googleApiClient, LocationCallbacks locationCallbacks) {
        return googleApiClient.execute(new RemoveUpdatesOp(googleApiClient, locationCallbacks));
    }

    public final com.google.android.gms.common.api.internal.a_2 requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallbacks locationCallbacks) {
        // Fails before anything is queued when the calling thread has no Looper, since the
        // listener is later bound to Looper.myLooper().
        ArgChecks.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return googleApiClient.execute(new RequestUpdatesOp(googleApiClient, locationRequest, locationCallbacks));
    }
}
