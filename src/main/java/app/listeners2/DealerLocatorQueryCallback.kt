/*
 * Takes a city query, writes it into the search field when the binding exists, and saves it as the
 * city name in the preferences service.
 */
package app.listeners2

import app.listeners.AppPreferences
import com.ixsator.rewards.activity.DealerLocatorActivity

class DealerLocatorQueryCallback(
    private val activity: DealerLocatorActivity
) : (String?) -> Unit {

    override fun invoke(query: String?) {
        activity.binding?.searchEdit?.setText(query)
        (activity.appService.value as AppPreferences).setCityName(query)
    }
}
