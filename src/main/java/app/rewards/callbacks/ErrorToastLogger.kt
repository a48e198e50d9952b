/*
 * Prints the stack trace of a dashboard error and passes the application with R.string.error to
 * showStringResourceToast; loading state is left unchanged here.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorToastLogger(
    private val owner: DashboardViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        val context = owner.application
        ImageCaptureHelper.showStringResourceToast(
            context,
            R.string.error,
            context
        )
    }
}
