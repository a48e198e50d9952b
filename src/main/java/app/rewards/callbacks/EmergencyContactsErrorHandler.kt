/*
 * Reports an emergency-contacts failure by printing the stack trace, showing the error string as a
 * toast through the view model's context, and passing that string to onError if it is set.
 */
package app.rewards.callbacks

import app.listeners.AppUtils

import com.ixsator.rewards.R

class EmergencyContactsErrorHandler(
    private val viewModel: EmergencyContactsViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        AppUtils.showToast(viewModel.context, viewModel.context.getString(R.string.error))
        onError?.invoke(viewModel.context.getString(R.string.error))
    }
}
