/*
 * On any invoice error, passes false to the view model's onLoadingChanged, if one is set.
 */
package app.rewards.callbacks

class InvoiceFailureCallback(
    private val viewModel: ServiceBookingViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cb = viewModel.onLoadingChanged
        if (cb != null) {
            cb.invoke(false)
        }
    }
}
