/*
 * Prints the stack trace, passes false to the owner's loading callback, then hands the localized
 * R.string.error text to onError if one is given.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorDispatchHandler(private val owner: DashboardViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        owner.onLoadingChanged?.invoke(false)
        onError?.let { it.invoke(owner.application.getString(R.string.error)) }
    }
}
