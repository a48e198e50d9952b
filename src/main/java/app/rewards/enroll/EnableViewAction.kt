/*
 * Re-enables the claim button, ignoring the string it receives; nothing happens without a binding.
 */
package app.rewards.enroll

import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment

class EnableViewAction(private val fragment: BadgeDetailsFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.binding?.claimButton?.setEnabled(true)
    }
}
