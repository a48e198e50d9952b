/*
 * Takes a chosen city, writes it into the listing screen's search field when that field exists,
 * and saves it through the activity's preference store.
 */
package app.listeners2

import com.ixsator.rewards.activity.DealerListingActivity

class DealerNameCallback(private val activity: DealerListingActivity) : (String) -> Unit {

    override fun invoke(selectedCity: String) {
        if (activity.binding?.searchEdit != null) {
            activity.binding?.searchEdit!!.setText(selectedCity)
        }

        val prefs = activity.dataStore.value
        prefs.setCityName(selectedCity)
    }

}
