package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * On failure, logs the throwable, shows the generic error toast and passes the
 * same error text to [onError].
 */
class ErrorToastHandler4(
    private val owner: RoadSupportViewModel,
    private val onError: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The toast is always shown, even when onError is null.
        throwable.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(
            owner.context,
            R.string.error,
            "context.getString(R.string.error)",
            owner.context
        )
        // The same error text is passed on, so the caller should not show a second toast.
        onError?.let { ErrorDisplay.deliverStringResource(owner.context, R.string.error, "context.getString(R.string.error)", it) }
    }
}
