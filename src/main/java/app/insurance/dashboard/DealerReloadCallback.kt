/*
 * Turns a string callback into a refresh of the dealer locator fragment's empty state, ignoring
 * the string.
 */
package app.insurance.dashboard

import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

class DealerReloadCallback(private val fragment: MI_DealerLocatorFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.updateEmptyState()
    }
}
