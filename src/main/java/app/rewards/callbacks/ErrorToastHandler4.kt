package app.rewards.callbacks

import android.app.Application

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
            owner.getApplication<Application>(),
            R.string.error,
            owner.getApplication<Application>()
        )
        // The same error text is passed on, so the caller should not show a second toast.
        onError?.let { AdobeMobileInitializer.deliverStringResource(owner.getApplication<Application>(), R.string.error, "context.getString(R.string.error)", it) }
    }
}
