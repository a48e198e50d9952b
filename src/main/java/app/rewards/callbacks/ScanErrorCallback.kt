/*
 * On failure, prints the stack trace and shows the generic error toast through an Application
 * extension. It then passes the localized error string to the optional callback.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ScanErrorCallback(private val owner: DealerLocatorViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        owner.getApplication<Application>().showStringResourceToast(R.string.error)
        callback?.invoke(owner.getApplication<Application>().getString(R.string.error))
    }
}
