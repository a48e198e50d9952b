/*
 * Reports a failed load to onError, prints the trace, then turns the view model's loading
 * indicator off.
 */
package app.rewards.callbacks

class LoadErrorHandler2(
    private val viewModel: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // A throwable without a message reaches onError as the text "null".
        onError?.invoke(t.message.toString())
        t.printStackTrace()
        viewModel.onLoadingChanged?.invoke(false)
    }
}
