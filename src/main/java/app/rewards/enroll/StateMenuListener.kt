/*
 * Handles a state pick from a popup menu: it writes the capitalized title into referralInput and
 * looks that text up to set selectedState and stateCode. It then clears the city field and reloads
 * cities before logging the state to analytics.
 */
package app.rewards.enroll

import android.view.MenuItem
import android.widget.PopupMenu
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils.capitalizeWords
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

internal class StateMenuListener(
    private val fragment: BadgesEnquireNowFragment
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = with(fragment) {
        binding?.referralInput?.setText(capitalizeWords(item.title.toString()))

        selectedState = statesViewModel.findStateByName(binding?.referralInput?.text.toString())
        stateCode = selectedState?.STATE_CD.toString()

        // Clearing confirmInput drops any city picked under the previous state.
        binding?.confirmInput?.setText("")

        loadCities()

        AnalyticsTracker.trackEvent(
            "Acme Rewards - Enquire Now Form",
            binding?.referralInput?.text.toString(),
            "Click"
        )

        return true
    }
}
