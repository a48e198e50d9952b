package app.rewards.callbacks

import com.ixsator.rewards.R

/**
 * Logs a failure and shows the generic error string.
 */
class ErrorToastHandler8(private val viewModel: RoadSupportViewModel) : Function1<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        // Throws ClassCastException if given anything other than a Throwable.
        throwable as Throwable
        throwable.printStackTrace();
        ContextMessageHelper.deliverStringResource(
            viewModel.application,
            R.string.error,
            "context.getString(R.string.error)",
            viewModel.application
        )
    }
}
