/*
 * On a road support request error, prints the stack trace and passes R.string.error with the view
 * model's Application to showStringResourceToast; if onError is set, it also calls
 * deliverStringResource with that resource.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastCallback(
    private val owner: RoadSupportViewModel,
    private val onError: ((String) -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        // The Application from the AndroidViewModel serves as the context, so the helper is never
        // given an activity.
        val context = owner.getApplication<Application>()
        ImageCaptureHelper.showStringResourceToast(
            context,
            R.string.error,
            context
        )
        // With onError null, the second helper call is skipped and only the first one runs.
        onError?.let {
            AdobeMobileInitializer.deliverStringResource(
                owner.getApplication<Application>(),
                R.string.error,
                "context.getString(R.string.error)",
                it
            )
        }
    }
}
