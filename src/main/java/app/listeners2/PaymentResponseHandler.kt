/*
 * Turns an encrypted payment request into a transaction URL that carries the activity's access
 * code, and loads it in the web view. It picks one of two endpoint paths by the payment mode extra
 * and turns on JavaScript and DOM storage in the view settings.
 */
package app.listeners2

import com.ixsator.rewards.activity.HDFCPaymentWebActivity
import java.io.UnsupportedEncodingException

/**
 * Builds the CCAvenue transaction URL from the encrypted request value
 * and loads it in the activity's WebView.
 */
class PaymentResponseHandler(
    private val activity: HDFCPaymentWebActivity
) : (String) -> Unit {

    override fun invoke(encVal: String) {
        // A blank or whitespace-only value returns at once, and no page is loaded.
        val safeVal = encVal.takeUnless { v -> v.isBlank() } ?: return

        try {
            activity.paymentViewModel.value

            // Only the exact extra "Booking" picks the booking path. A missing extra or any other
            // value uses the other path.
            val isBooking = activity.intent.extras?.getString("payment_mode") == "Booking"

            val url = if (isBooking) {
                "https://secure.ccavenue.com/transaction/transaction.do?" +
                        "command=initiateTransaction&encRequest=$safeVal&access_code=${activity.access_code}"
            } else {
                "https://secure.ccavenue.com/transaction.do?" +
                        "command=initiateTransaction&encRequest=$safeVal&access_code=${activity.access_code}"
            }

            activity.binding.webView.apply {
                loadUrl(url)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
