/*
 * Prints an error's stack trace and calls showStringResourceToast with the generic error string on
 * the loyalty view model's application.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ViewModelErrorToastHandler(private val viewModel: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.application.showStringResourceToast(R.string.error)
    }
}
