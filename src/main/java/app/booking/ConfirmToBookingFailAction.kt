/*
 * Navigation direction from the confirm screen to the booking-fail screen, carrying an optional
 * payment mode.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

data class ConfirmToBookingFailAction(
    val paymentMode: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_confirmFragment_to_bookingFailActivity
    override fun toString(): String = "ActionConfirmFragmentToBookingFailActivity(paymentMode=$paymentMode)"
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("payment_mode", paymentMode)
        }
}
