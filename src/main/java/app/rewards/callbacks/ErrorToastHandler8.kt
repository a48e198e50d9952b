/*
 * Serves as a road-support error callback: it casts the value to Throwable, prints its stack trace
 * and shows the generic R.string.error toast using the view model's Application.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastHandler8(private val viewModel: RoadSupportViewModel) : Function1<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        // A non-Throwable value makes this cast throw ClassCastException.
        throwable as Throwable
        throwable.printStackTrace();
        ImageCaptureHelper.showStringResourceToast(
            viewModel.getApplication<Application>(),
            R.string.error,
            viewModel.getApplication<Application>()
        )
    }
}
