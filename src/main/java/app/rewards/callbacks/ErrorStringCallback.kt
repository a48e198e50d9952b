/*
 * Turns any error from an insurance request into the app's error string, read through the view
 * model's Application, and passes that string to onError.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorStringCallback(
    private val context: InsuranceViewModel,
    private val onError: (String) -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // The throwable's own message is never forwarded, so callers always receive the same text
        // whatever failed.
        p1.printStackTrace()
        val message = context.getApplication<Application>().getString(R.string.error)
        onError.invoke(message)
    }
}
