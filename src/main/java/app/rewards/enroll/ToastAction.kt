/*
 * Shows the given message as a toast; requireContext throws if the fragment is not attached.
 */
package app.rewards.enroll

import app.listeners.AppUtils
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

class ToastAction(private val fragment: BadgesEnquireNowFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        AppUtils.showToast(fragment.requireContext(), msg)
    }
}
