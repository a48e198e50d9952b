/*
 * Prints a failure's stack trace and gives onError a generic localized error string taken from the
 * owner's application resources, not the throwable's own message.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class UploadErrorHandler(
    private val onError: ((String) -> Unit)?,
    private val owner: FuelViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        onError?.let { it(owner.getApplication<android.app.Application>().getString(R.string.error)) }
    }
}
