/*
 * On a login error, prints the stack trace, then resolves R.string.error through the application
 * and hands that text to onError when one was supplied.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorDisplayCallback(
    private val owner: LoginViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        onError?.let { AdobeMobileInitializer.deliverStringResource(owner.getApplication<Application>(), R.string.error, "context.getString(R.string.error)", it) }
    }
}
