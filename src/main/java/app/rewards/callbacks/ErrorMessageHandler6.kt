/*
 * Handles a failed request by printing the stack trace and showing the app's generic error string
 * as a short toast. It then passes that same string to onError when one was given.
 */
package app.rewards.callbacks

import android.app.Application
import android.widget.Toast
import com.ixsator.rewards.R

internal class ErrorMessageHandler6(
    private val owner: RegionViewModel, private val onError: Function1<String, Unit>?
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        Toast.makeText(owner.getApplication<Application>(), owner.getApplication<Application>().getString(R.string.error), Toast.LENGTH_SHORT).show()
        if (onError != null) {
            onError.invoke(owner.getApplication<Application>().getString(R.string.error))
        }
    }
}
