/*
 * Editor callback that stores the vehicle list as unencrypted Gson JSON, written with
 * vehicleModelListType, under allCarsKey, and leaves the edit for the caller to apply.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.VehicleModel

class VehicleListSaver(private val prefs: AppPreferences, private val vehicles: List<VehicleModel>) :
    Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        // An empty list is stored as "[]".
        editor.putString(prefs.allCarsKey, Gson().toJson(vehicles, prefs.vehicleModelListType))
    }
}
