package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * Logs and toasts the generic error; nothing is returned to a caller here.
 */
class ErrorToastHandler3(private val owner: VehicleInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        showErrorToast(owner.application, R.string.error, "context.getString(R.string.error)", owner.application)
    }
}
