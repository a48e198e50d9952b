/*
 * Rebuilds the booking-fail arguments from a Bundle; payment_mode is optional, so both a missing
 * key and a stored null give a null paymentMode.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingFailFragmentArgs(
    val paymentMode:String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingFailFragmentArgs {
            bundle.classLoader = BookingFailFragmentArgs::class.java.classLoader
            val __paymentMode : String?
            if (bundle.containsKey("payment_mode")) {
                __paymentMode = bundle.getString("payment_mode")
            } else {
                __paymentMode = null
            }
            return BookingFailFragmentArgs(__paymentMode)
        }
    }
}
