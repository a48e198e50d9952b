/*
 * Handles a send-invoice response. The loading indicator goes off first in every case, and a
 * status of exactly "Success" then passes the whole response to onSuccess. Any other status toasts
 * errorMessage and passes it to onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.booking.BookingErrorToastCallback
import app.booking.InvoiceDownloadCallback
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.SendInvoiceDocumentRes
import com.ixsator.rewards.view_model.BookingViewModel

class SendInvoiceCallback(
    private val viewModel: BookingViewModel,
    private val onSuccess: InvoiceDownloadCallback?,
    private val onError: BookingErrorToastCallback?
) : (SendInvoiceDocumentRes) -> Unit {
    override fun invoke(response: SendInvoiceDocumentRes) {
        viewModel.onLoadingChanged?.invoke(false)
        if (response.status == "Success") {
            onSuccess?.invoke(response)
            return
        }
        // A non-success response with a null errorMessage throws NullPointerException here, before
        // any toast.
        val message = response.errorMessage!!
        AppUtils.showToast(viewModel.getApplication<Application>(), message)
        onError?.invoke(response.errorMessage.toString())
    }
}
