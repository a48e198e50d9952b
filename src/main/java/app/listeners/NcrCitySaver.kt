/*
 * Editor callback that writes the city response model as Gson JSON, using the preferences'
 * declared type, under the ncr city key; saving is left to the caller.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.view_model.NcrCityResponseModel

class NcrCitySaver(private val prefs: AppPreferences,
				   private val model: NcrCityResponseModel) :
		Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putString(prefs.ncrCityKey, Gson().toJson(model, prefs.ncrCityResponseType))
	}
}
