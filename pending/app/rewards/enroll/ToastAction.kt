package app.rewards.enroll

import app.listeners.showToast
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

class ToastAction(private val fragment: BadgesEnquireNowFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        // requireContext throws if the fragment is no longer attached, so this must only run while
        // it is added.
        fragment.requireContext().showToast(msg)
    }
}
