package app.rewards.callbacks

import android.app.Application

/**
 * Error handler for InsuranceViewModel that prints the trace, shows the error resource through
 * ImageCaptureHelper, and then calls onRetry on every error it receives.
 */
internal class ShowErrorThenRetryHandler(
    private val owner: InsuranceViewModel,
    private val onRetry: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(
            owner.getApplication<Application>(),
            com.ixsator.rewards.R.string.error,
            owner.getApplication<Application>()
        )
        onRetry()
    }
}
