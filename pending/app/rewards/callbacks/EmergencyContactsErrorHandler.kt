package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * Error callback for emergency contacts. It logs the error, shows a toast and passes the same
 * generic message to the optional listener.
 */
class EmergencyContactsErrorHandler(
    private val viewModel: EmergencyContactsViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        viewModel.application.showToast(viewModel.application.getString(R.string.error))
        onError?.invoke(viewModel.application.getString(R.string.error))
    }
}
