package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R

/** On error: shows a "no internet" toast and prints the stack trace. */
class NoInternetHandler(private val owner: DocumentViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Throwable

        // Every error, whatever its cause, is shown as the no-internet message.
        AppUtils.showToast(owner.getApplication<Application>(), owner.getApplication<Application>().getString(R.string.no_internet))
        p1.printStackTrace()
    }
}
