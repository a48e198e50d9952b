/*
 * Wraps the fused location provider. Construction creates the client, a LocationCallbackHandler
 * that holds this tracker, and a repeating request; requestLocationUpdates then registers that
 * handler with the request unless paused is set. lastLocation and paused are public mutable fields
 * that code holding the tracker can read and change.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationTracker(context: Context) {
    val locationClient: FusedLocationProviderClient
    val listener: ((Double, Double) -> Unit)? = null
    val callback: LocationCallbackHandler
    var lastLocation: Location? = null
    var paused: Boolean = false
    var request: LocationRequest

    init {
        LocationServices.API
        locationClient = LocationServices.getFusedLocationProviderClient(context)

        callback = LocationCallbackHandler(this)
        // Asks for an update about every 10,000 ms and accepts them as often as every 5,000 ms.
        request = LocationRequest.create().apply {
            interval = 10000L
            fastestInterval = 5000L
            priority = 100
        }
    }

    /**
     * The permission lint check is suppressed, so the caller must have been granted location
     * permission before calling this.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // paused only blocks new registrations; updates that were already registered keep
        // arriving.
        if (!paused) {
            // A null Looper delivers callbacks on the current thread's Looper.
            locationClient.requestLocationUpdates(request, callback, null)
        }
    }

    /** Whether updates may be requested (the opposite of [paused]). */
    var requestingUpdates: Boolean
        get() = !paused
        set(value) { paused = !value }

    /** The fused provider client ([locationClient]). */
    val fusedLocationClient: FusedLocationProviderClient get() = locationClient

    /** The update callback ([callback]). */
    val locationCallback: LocationCallbackHandler get() = callback

    /** The newest fix ([lastLocation]), or null before the first update. */
    @JvmName("lastLocationValue")
    fun getLastLocation(): Location? = lastLocation
}
