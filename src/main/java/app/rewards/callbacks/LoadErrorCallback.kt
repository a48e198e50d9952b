/*
 * Reports a dashboard load error to onError first, then prints the stack trace and turns loading
 * off.
 */
package app.rewards.callbacks


class LoadErrorCallback(
    private val viewModel: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A Throwable without a message yields the text "null" here.
        val msg = error.message.toString()
        onError?.invoke(msg)
        error.printStackTrace()
        val cb = viewModel.onLoadingChanged
        if (cb != null) {
            cb.invoke(false)
        }
    }
}
