/*
 * Handles a book-now response in two levels. A missing or zero top-level error_cd defers to
 * result.error_code, where zero means success and the appointment code goes to onSuccess. Any
 * other code at either level turns the loading indicator off. If result.error_msg is non-null, it
 * is then toasted and passed to onError.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.BookNowResponseBody
import com.ixsator.rewards.view_model.BookingViewModel

class BookNowResponseCallback(
    private val viewModel: BookingViewModel,
    private val onSuccess: ((String) -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (BookNowResponseBody) -> Unit {
    override fun invoke(response: BookNowResponseBody) {
        val topError = response.error_cd
        // A null error_cd counts as no error, the same as 0.
        if (topError == null || response.error_cd == 0) {
            val innerError = response.result.error_code
            if (innerError != 0) {
                viewModel.onLoadingChanged?.invoke(false)
                if (response.result.error_msg != null) {
                    val clip = response.result.error_msg
                    AppUtils.showToast(viewModel.context, clip)
                    onError?.invoke(response.result.error_msg)
                }
            } else {
                onSuccess?.invoke(response.result.appnt_code)
            }
        } else {
            viewModel.onLoadingChanged?.invoke(false)
            if (response.result.error_msg != null) {
                val clip = response.result.error_msg
                AppUtils.showToast(viewModel.context, clip)
                onError?.invoke(response.result.error_msg)
            }
        }
    }
}
