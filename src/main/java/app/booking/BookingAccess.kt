/*
 * Adds aliases: fileUri reads and writes the fragment's uri, and two-argument trackEvent passes
 * null as its third argument. The two amount properties return the parking view model's
 * pickupLocation and vehicleType.
 */
package app.booking

import android.net.Uri
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.fragment.booking.MyBookingFragment

/** The downloaded invoice's address, which the fragment keeps as its [MyBookingFragment.uri] to open it later. */
var MyBookingFragment.fileUri: Uri
    get() = uri
    set(value) {
        // Writes through, so uri and fileUri are always one value.
        uri = value
    }

/** An event with a category and label only (no action). */
fun AnalyticsTracker.trackEvent(category: String, label: String) = trackEvent(category, label, null)

/** Start of the parking slot being booked or modified (date-time with seconds), as the confirm screen's open time. */
val app.rewards.callbacks.DealerParkingViewModel.financingPayableAmount: String get() = pickupLocation

/** End of the parking slot being booked or modified (date-time with seconds), as the confirm screen's close time. */
val app.rewards.callbacks.DealerParkingViewModel.payableAmount: String? get() = vehicleType
