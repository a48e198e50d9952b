/*
 * Prints the throwable's stack trace, then passes the localized R.string.error text to onError
 * when one is given.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorToastHandler6(private val owner: LoyaltyViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        onError?.let { it.invoke(owner.application.getString(R.string.error)) }
    }
}
