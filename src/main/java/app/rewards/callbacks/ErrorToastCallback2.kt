/*
 * Error handler for RoadSupportViewModel work that prints the stack trace, then shows the generic
 * R.string.error toast through ImageCaptureHelper.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastCallback2(private val viewModel: RoadSupportViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(viewModel.getApplication<Application>(), R.string.error, viewModel.getApplication<Application>())
    }

}
