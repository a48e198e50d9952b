/*
 * On an insurance request error, prints the stack trace and passes the application context and
 * R.string.error to ImageCaptureHelper.showStringResourceToast. When onError is set,
 * deliverStringResource resolves the same string and invokes onError with it; the quoted third
 * argument is not read there.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import app.insurance.dashboard.DealerReloadCallback

class ErrorMessageCallback3(
    private val owner: InsuranceViewModel,
    private val onError: DealerReloadCallback?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        val context = owner.getApplication<Application>()
        ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
        onError?.let { AdobeMobileInitializer.deliverStringResource(owner.getApplication<Application>(), R.string.error, "context.getString(R.string.error)", it) }
    }
}
