/*
 * Rebuilds the booking-done screen's arguments from a Bundle: booking_id is read when present and
 * defaults to "id" when the key is absent.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingDoneFragmentArgs(
    val bookingId:String = "id"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDoneFragmentArgs {
            bundle.classLoader = BookingDoneFragmentArgs::class.java.classLoader
            val __bookingId : String?
            if (bundle.containsKey("booking_id")) {
                __bookingId = bundle.getString("booking_id")
                // A key that is present with a null value throws instead of falling back to the
                // default.
                if (__bookingId == null) {
                    throw IllegalArgumentException("Argument \"booking_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bookingId = "id"
            }
            return BookingDoneFragmentArgs(__bookingId)
        }
    }
}
