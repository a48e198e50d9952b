/*
 * Handles a failed booking-slot request. It casts the argument to Throwable and prints it, passes
 * a fixed text to the optional onFailure, shows the error toast, and empties slotsLiveData so
 * observers see no slots.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

internal class BookingFailureHandler2(
    private val viewModel: BookingViewModel,
    private val onFailure: ((String) -> Unit)? = null,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        (error as Throwable).printStackTrace()
        onFailure?.invoke("Somethink went wrong")
        ImageCaptureHelper.showStringResourceToast(viewModel.context,
            R.string.error,
            viewModel.context)
        viewModel.slotsLiveData.value = ArrayList()
    }
}
