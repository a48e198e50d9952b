/*
 * On an error, clears the view model's loading flag and passes the message to onError, if set,
 * using an empty string when the message is null. It then logs the stack trace.
 */
package app.rewards.callbacks

class ErrorMessageCallback2(
    private val viewModel: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        with(viewModel) {
            loading = false

            onError?.invoke(e.message ?: "")
            e.printStackTrace()
        }
    }
}
