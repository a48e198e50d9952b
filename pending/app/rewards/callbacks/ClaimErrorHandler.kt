package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * Claim error callback. It logs the error, shows a toast and always passes the generic message to
 * onError.
 */
class ClaimErrorHandler(
    private val viewModel: InsuranceViewModel,
    private val onError: (String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        viewModel.application.showToast(viewModel.application.getString(R.string.error))
        onError(viewModel.application.getString(R.string.error))
    }
}
