package app.rewards.callbacks

import com.ixsator.rewards.data_model.BannersDetails

/**
 * Stores the banner list and records whether real banners exist; the callback fires only when they
 * do.
 */
class BannersResultHandler(
    private val dashboard: DashboardViewModel,
    private val callback: ((BannersDetails) -> Unit)?
) : (BannersDetails) -> Unit {
    override fun invoke(details: BannersDetails) {
        // With an empty result neither the list nor the stored flag is updated, so older values
        // stay.
        if (details.result.result.size > 0) {
            // Populate result list
            dashboard.resultList = ArrayList(details.result.result)

            // Update preferences
            if (details.result.result[0].banner == null && details.result.result[0].label == null && details.result.result[0].linkUrl == null) {
                // Store that no banners are available
                dashboard.appPreferences.saveBannersAvailable("no")
            } else {
                // Store that banners are available
                dashboard.appPreferences.saveBannersAvailable("yes")

                // Callback invocation
                callback?.invoke(details)
            }
        }
    }
}
