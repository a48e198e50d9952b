/*
 * Logs the stack trace and, when a callback is set, passes it the app's generic R.string.error
 * text rather than the exception's own message.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorMessageHandler(private val viewModel: LoyaltyViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        with(viewModel) {
            callback?.let {
                it.invoke(application.getString(R.string.error))
            }
        }
    }
}
