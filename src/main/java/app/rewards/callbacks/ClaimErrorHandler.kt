/*
 * Handles a failed claim request: it logs the stack trace, shows an error toast through the
 * InsuranceViewModel's application, then passes the same localized text to onError.
 */
package app.rewards.callbacks

import app.listeners.AppUtils

import android.app.Application

import com.ixsator.rewards.R

class ClaimErrorHandler(
    private val viewModel: InsuranceViewModel,
    private val onError: (String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        AppUtils.showToast(viewModel.getApplication<Application>(), viewModel.getApplication<Application>().getString(R.string.error))
        onError(viewModel.getApplication<Application>().getString(R.string.error))
    }
}
