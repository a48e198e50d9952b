/*
 * Accepts a minimum-spent response only when error is false and data's errorMessage equals
 * "Success", so a null error or null data is rejected; it then passes the response to the optional
 * callback and saves it through the owner's rewardsApi preferences.
 */
package app.rewards.callbacks

import app.listeners.SaveIoclMinimumSpentJson
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse

internal class IoclMinimumSpentHandler(
    private val callback: ((IoclMinimumSpentResponse) -> Unit)?,
    private val owner: FuelViewModel
) : (IoclMinimumSpentResponse) -> Unit {
    override fun invoke(response: IoclMinimumSpentResponse) {
        // Check if valid
        if (response.error == false && response.data?.errorMessage == "Success") {
            callback?.invoke(response)
            owner.rewardsApi.value.let { prefs -> prefs.editPreferences(prefs.crmPreferences, SaveIoclMinimumSpentJson(prefs, response)) }
        }
    }
}
