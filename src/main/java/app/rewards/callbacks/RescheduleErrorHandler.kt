/*
 * On a failed request, prints the stack trace, sends a fixed message to the optional error
 * callback, shows an error toast and clears the slot times.
 */
package app.rewards.callbacks

import android.app.Application
import com.ixsator.rewards.R

class RescheduleErrorHandler(
    private val viewModel: ServiceViewModel,
    private val errorCallback: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        errorCallback?.invoke("something went wrong")
        viewModel.let {
            val application: Application = it.getApplication<Application>()
            ImageCaptureHelper.showStringResourceToast(application, R.string.error, "context.getString(R.string.error)", application)
            // Observers of slotsTimeLiveData receive an empty list.
            it.slotsTimeLiveData.value = arrayListOf()
        }
    }
}
