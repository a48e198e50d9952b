/*
 * Saves the minimum spent response into the CRM preferences through SaveIoclMinimumSpentJson, but
 * only for a successful response.
 */
package app.vehicle

import app.listeners.AppUtils
import app.listeners.SaveIoclMinimumSpentJson
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

/**
 * Handles response for IOCL minimum spent API call.
 */
class MinimumSpentResponseHandler(private val fragment: DashBoardFragment) :
    (IoclMinimumSpentResponse) -> Unit {
    override fun invoke(p1: IoclMinimumSpentResponse) {
        // error is compared with false, so a null error counts as failure. A response without data
        // is also dropped, and the saved value stays as it was.
        if (p1.error == false && p1.data != null) {
            AppUtils.editPreferences(
                fragment.appPreferences().crmPreferences,
                SaveIoclMinimumSpentJson(fragment.appPreferences(), p1)
            )
        }
    }
}
