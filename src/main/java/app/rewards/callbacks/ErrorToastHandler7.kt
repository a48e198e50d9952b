/*
 * Handles InsuranceViewModel failures by printing the stack trace, showing the R.string.error
 * toast, and then reporting the same error as text.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastHandler7(private val viewModel: InsuranceViewModel, private val onError: (String) -> Unit): (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            throwable.printStackTrace()
            ImageCaptureHelper.showStringResourceToast(viewModel.getApplication<Application>(), R.string.error, viewModel.getApplication<Application>())
            // This resolves the resource to a String, so onError gets readable text rather than
            // the resource id.
            onError(viewModel.getApplication<Application>().getString(R.string.error))
        }

}
