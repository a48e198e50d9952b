/*
 * Two extensions called on a freshly cleared map: g() switches off the map toolbar and f() drops
 * any min/max zoom limits left from earlier use.
 */
package adapter

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/*
 * The R8-shrunk names of play-services-maps members that [MapReadyCallback] calls on a freshly
 * cleared map and its UiSettings before its marker is added. g() and f() are a GUESS for want of
 * evidence: g() is read as turning the map toolbar off (what BookingAdapter's own map callback
 * does, the constant argument dropped by R8), f() as resetting the zoom limits.
 */

/** Guess: the map toolbar is turned off (see the note above). */
internal fun UiSettings.g() {
    // With it off, tapping a marker shows no Google Maps shortcut buttons.
    isMapToolbarEnabled = false
}

/** Guess: the zoom limits of the map are reset (see the note above). */
internal fun GoogleMap.f() = resetMinMaxZoomPreference()
