/*
 * Handles a city pick from a popup menu: it writes the capitalized title into the fragment's
 * confirmInput field, looks that text up through statesViewModel to set cityCode, and logs the
 * name to analytics.
 */
package app.rewards.enroll

import android.view.MenuItem
import android.widget.PopupMenu
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils.capitalizeWords
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

internal class CityMenuListener(
    private val fragment: BadgesEnquireNowFragment
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = with(fragment) {
        binding?.confirmInput?.setText(capitalizeWords(item.title.toString()))

        // With no matching city, the safe call yields null and toString stores the text "null".
        cityCode = statesViewModel.findCityByName(binding?.confirmInput?.text.toString())?.CITY_CD.toString()

        AnalyticsTracker.trackEvent(
            "Acme Rewards - Enquire Now Form",
            binding?.confirmInput?.text.toString(),
            "Click"
        )

        return true
    }
}
