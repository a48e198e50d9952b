/*
 * Acts as a vehicle-screen error callback: it casts the value to Throwable, prints its stack
 * trace, shows the generic R.string.error toast, and then passes R.string.error and onError to
 * deliverStringResource when onError is set.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorHandler3(
    private val viewModel: VehicleViewModel,
    private val onError: ((String) -> Unit)?
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The cast throws ClassCastException if the value is not a Throwable.
        val viewModel: VehicleViewModel = viewModel; val onError: ((String) -> Unit)? = onError; it as Throwable;
        it.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(
            viewModel.context,
            R.string.error,
            viewModel.context
        )
        onError?.let {

            // Here it is the onError lambda, not the throwable.
            AdobeMobileInitializer.deliverStringResource(
                viewModel.context,
                R.string.error,
                "context.getString(R.string.error)",
                it
            )
        }
    }
}
