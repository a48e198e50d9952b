/*
 * Editor callback that turns the vehicle detail response into JSON with Gson, using
 * customerVehicleDetailType to choose how it is written.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.CustomerVehicleDetailResponse

class SaveVehicleDetailAction(
    private val prefs: AppPreferences,
    private val response: CustomerVehicleDetailResponse
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editorArg: SharedPreferences.Editor) {
        val vehicleDetailJson = Gson().toJson(
            response,
            prefs.customerVehicleDetailType
        )

        // The JSON is stored without encryption, and the edit is not applied here, so the caller
        // must apply or commit it.
        editorArg.putString(prefs.customerVehicleDetailKey, vehicleDetailJson)
    }
}
