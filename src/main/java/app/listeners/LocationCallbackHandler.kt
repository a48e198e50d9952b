package app.listeners

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Receives the fused provider's updates for [LocationTracker]: keeps the newest fix as the
 * tracker's lastLocation and passes its coordinates to the tracker's listener, when it has one.
 */
class LocationCallbackHandler(private val tracker: LocationTracker) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        tracker.lastLocation = location
        tracker.listener?.invoke(location.latitude, location.longitude)
    }
}
