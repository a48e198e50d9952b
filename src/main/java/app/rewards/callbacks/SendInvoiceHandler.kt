/*
 * Handles a send-invoice response. It turns the loading indicator off, then passes a status of
 * exactly "Success" (case-sensitive) to onSuccess, or toasts the error message and forwards it to
 * onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.SendInvoiceRes
import com.ixsator.rewards.view_model.BookingViewModel

class SendInvoiceHandler(
    private val viewModel: BookingViewModel,
    private val onSuccess: ((SendInvoiceRes) -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (SendInvoiceRes) -> Unit {
    override fun invoke(send: SendInvoiceRes) {

        // Done before branching, so the indicator clears on both outcomes.
        viewModel.onLoadingChanged?.invoke(false)

        if (send.status == "Success") {
            onSuccess?.invoke(send)
        } else {
            AppUtils.showToast(viewModel.getApplication<Application>(), send.errorMessage!!)
            onError?.invoke(send.errorMessage.toString())
        }
    }
}
