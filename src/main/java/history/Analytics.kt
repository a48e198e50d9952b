/*
 * Runs once per message. A fragment that is no longer attached has a null context, so the message
 * is dropped without a toast.
 */
package history

import app.listeners.AppUtils
import com.ixsator.rewards.fragment.fuelLocator.IoclPointsHistoryFragment

/** Message callback of the IOCL points history request: shows the message as a toast. */
class Analytics(private val fragment: IoclPointsHistoryFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.context?.let { AppUtils.showToast(it, message) }
    }
}
