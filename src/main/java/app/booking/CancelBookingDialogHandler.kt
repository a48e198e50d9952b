/*
 * After a cancellation response arrives, shows a full-screen dialog about the cancelled booking.
 * The response value itself is not read. The booking is bound into the layout, and its payment
 * mode is shown as a readable label. Tapping the arrow closes the dialog and reloads the
 * fragment's upcoming bookings.
 */
package app.booking

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.UpcomingBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CancelBookingResponse
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class CancelBookingDialogHandler(
    val fragment: MyBookingFragment,
    val booking: UpcomingData
) : (CancelBookingResponse) -> Unit {
    override fun invoke(response: CancelBookingResponse) {
        val dialog = Dialog(fragment.requireContext())
        dialog.setCancelable(true)

        val dialogBinding = DataBindingUtil.inflate<UpcomingBinding>(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.fragment_cancelled_booking,
            null,
            false
        )

        dialogBinding.setUpcomingData(booking)
        // This call must come before setContentView, because Android rejects window-feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Maps a payment-mode code to a label. Any other value, including null, shows "OTHER". For
        // example, "UPI" becomes "OTHER".
        val amountText = when (booking.paymentMode) {
            "ONLINE_PAYMENT" -> "Online Payment"
            "DEBIT_CARD" -> "Debit Card"
            "CREDIT_CARD" -> "Credit Card"
            "MOBILE_WALLETS" -> "Mobile Wallets"
            else -> "OTHER"
        }
        dialogBinding.infoText.text = amountText

        dialogBinding.arrowIcon.setOnClickListener {
            dialog.dismiss()
            // Reloads only after the dialog is dismissed, so the refreshed list is visible
            // underneath.
            fragment.loadUpcomingBookings()
        }

        dialog.window?.setGravity(Gravity.CENTER)
        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }
}
