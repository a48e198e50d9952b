/*
 * Handles a banners response by copying a non-empty result into the dashboard's homeBannerList and
 * storing a yes/no flag through its session manager, invoking the optional callback only in the
 * yes case.
 */
package app.rewards.callbacks

import app.listeners.SavePrefString
import com.ixsator.rewards.data_model.BannersDetails

class BannersResultHandler(
    private val dashboard: DashboardViewModel,
    private val callback: ((BannersDetails) -> Unit)?
) : (BannersDetails) -> Unit {
    override fun invoke(details: BannersDetails) {
        // An empty result changes nothing, and only the first entry decides the flag: if its
        // banner, label and LinkUrl are all null, no is stored even if later entries have values.
        if (details.Result.result.size > 0) {
            // Populate result list
            dashboard.homeBannerList = ArrayList(details.Result.result)

            // Update preferences
            if (details.Result.result[0].banner == null && details.Result.result[0].label == null && details.Result.result[0].LinkUrl == null) {
                // Store that no banners are available
                dashboard.sessionManager.editPreferences(dashboard.sessionManager.crmPreferences, SavePrefString(dashboard.sessionManager, "no"))
            } else {
                // Store that banners are available
                dashboard.sessionManager.editPreferences(dashboard.sessionManager.crmPreferences, SavePrefString(dashboard.sessionManager, "yes"))

                // Callback invocation
                callback?.invoke(details)
            }
        }
    }
}
