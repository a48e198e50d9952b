/*
 * On any error, passes false to the view model's onResult callback, if one is set.
 */
package app.rewards.callbacks

class BookingFailureCallback2(
    private val viewModel: ServiceViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cb = viewModel.onResult
        if (cb != null) {
            cb.invoke(false)
        }
    }
}
