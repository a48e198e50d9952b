/*
 * Takes a payment page's HTML from JavaScript and turns it into an activity result. The text is
 * checked for status markers in a fixed order. The order id and payment mode are then cut out of
 * the parameter text that follows tracking_id and payment_mode. Each matched case puts four extras
 * on an Intent, sets it as the result and finishes the activity. PaymentWebViewClient calls this
 * after every page load, so a page without these markers fails parsing and is ignored.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import com.ixsator.rewards.activity.HDFCPaymentWebActivity

internal class PaymentResultBridge(private val activity: HDFCPaymentWebActivity) {

    /**
     * The annotation is what lets page JavaScript call processHTML.
     */
    @JavascriptInterface
    fun processHTML(html: String) {
        val data = Intent()
        // Markers are checked in the order Failure, Aborted, order_status=Success,
        // order_status=Initiated. A bare Failure anywhere in the page wins even when a success
        // status is also present.
        val indexOf = html.indexOf("Failure")
        if (indexOf != -1) {
            try {
                // For text containing tracking_id=12345&amp;bank_ref_no=..., the slice runs from
                // the first tracking_id to the last bank_ref_no, giving tracking_id=12345&amp;.
                // The next line keeps what lies between its first = and its last &amp, here 12345.
                val fromIndex = html.indexOf("tracking_id")
                val toIndex = html.lastIndexOf("bank_ref_no")
                val substring = html.substring(fromIndex, toIndex)
                val orderId = substring.substring(substring.indexOf("=") + 1, substring.lastIndexOf("&amp"))
                // The same cut is made between payment_mode and card_name, so
                // payment_mode=Card&amp;card_name yields Card as the payment type.
                val paymentSub = html.substring(html.indexOf("payment_mode"), html.indexOf("card_name"))
                val pType = paymentSub.substring(paymentSub.indexOf("=") + 1, paymentSub.lastIndexOf("&amp"))
                // success_flag is cancel for Failure and Aborted and success for Success and
                // Initiated, and status carries the matched word.
                data.putExtra("success_flag", "cancel")
                data.putExtra("PAYMENT_TYPE", pType)
                data.putExtra("oder_id_flag", orderId)
                data.putExtra("status", "Failure")
                // Every branch uses the same result code -1, so only the extras tell the outcomes
                // apart.
                activity.setResult(-1, data)
                activity.finish()
                activity.binding.webView
            } catch (e: Exception) {
                e.stackTrace
                return
            }
        } else {
            val aborted = html.indexOf("Aborted")
            if (aborted != -1) {
                try {
                    val fromIndex = html.indexOf("tracking_id")
                    val toIndex = html.lastIndexOf("bank_ref_no")
                    val substring = html.substring(fromIndex, toIndex)
                    val orderId = substring.substring(substring.indexOf("=") + 1, substring.lastIndexOf("&amp"))
                    val sub = html.substring(html.indexOf("payment_mode"), html.indexOf("card_name"))
                    val pType = sub.substring(sub.indexOf("=") + 1, sub.lastIndexOf("&amp"))
                    data.putExtra("success_flag", "cancel")
                    data.putExtra("PAYMENT_TYPE", pType)
                    data.putExtra("oder_id_flag", orderId)
                    data.putExtra("status", "Aborted")
                    activity.setResult(-1, data)
                    activity.finish()
                    activity.binding.webView
                } catch (e: Exception) {
                    e.stackTrace
                    return
                }
            } else {
                val order_status = html.indexOf("order_status=Success")
                if (order_status != -1) {
                    try {
                        val fromIndex = html.indexOf("tracking_id")
                        val toIndex = html.lastIndexOf("bank_ref_no")
                        val substring = html.substring(fromIndex, toIndex)
                        val orderId = substring.substring(substring.indexOf("=") + 1, substring.lastIndexOf("&amp"))
                        val sub = html.substring(html.indexOf("payment_mode"), html.indexOf("card_name"))
                        val pType = sub.substring(sub.indexOf("=") + 1, sub.lastIndexOf("&amp"))
                        data.putExtra("success_flag", "success")
                        data.putExtra("PAYMENT_TYPE", pType)
                        data.putExtra("oder_id_flag", orderId)
                        data.putExtra("status", "Success")
                        activity.setResult(-1, data)
                        activity.finish()
                        activity.binding.webView
                    } catch (e: Exception) {
                        e.stackTrace
                        return
                    }
                } else {
                    val initiated = html.indexOf("order_status=Initiated")
                    if (initiated != -1) {
                        try {
                            val fromIndex = html.indexOf("tracking_id")
                            val toIndex = html.lastIndexOf("bank_ref_no")
                            val substring = html.substring(fromIndex, toIndex)
                            val orderId = substring.substring(substring.indexOf("=") + 1, substring.lastIndexOf("&amp"))
                            val sub = html.substring(html.indexOf("payment_mode"), html.indexOf("card_name"))
                            val pType = sub.substring(sub.indexOf("=") + 1, sub.lastIndexOf("&amp"))
                            // Initiated is reported with success_flag success, the same as a
                            // completed payment.
                            data.putExtra("success_flag", "success")
                            data.putExtra("PAYMENT_TYPE", pType)
                            data.putExtra("oder_id_flag", orderId)
                            data.putExtra("status", "Initiated")
                            activity.setResult(-1, data)
                            activity.finish()
                            activity.binding.webView
                        } catch (e: Exception) {
                            e.stackTrace
                            return
                        }
                    } else {
                        // A page with none of the four markers but with parseable tracking_id and
                        // payment_mode fields is reported as Failure with cancel.
                        try {
                            val fromIndex = html.indexOf("tracking_id")
                            val toIndex = html.lastIndexOf("bank_ref_no")
                            val substring = html.substring(fromIndex, toIndex)
                            val orderId = substring.substring(substring.indexOf("=") + 1, substring.lastIndexOf("&amp"))
                            val sub = html.substring(html.indexOf("payment_mode"), html.indexOf("card_name"))
                            val pType = sub.substring(sub.indexOf("=") + 1, sub.lastIndexOf("&amp"))
                            data.putExtra("success_flag", "cancel")
                            data.putExtra("PAYMENT_TYPE", pType)
                            data.putExtra("oder_id_flag", orderId)
                            data.putExtra("status", "Failure")
                            activity.setResult(-1, data)
                            activity.finish()
                            activity.binding.webView
                        } catch (e: Exception) {
                            e.stackTrace
                            return
                        }
                    }
                }
            }
        }
        // Reached only after a branch has set the result and finished, because every catch returns
        // early.
        try {
            activity.binding.webView.visibility = View.GONE
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
