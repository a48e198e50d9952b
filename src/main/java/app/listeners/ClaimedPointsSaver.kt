/*
 * Editor callback that serializes claimed loyalty points with Gson, using the preferences'
 * declared type, and stores the JSON under the claimed points key; committing is left to the
 * caller.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.ResultClaimedPoints

class ClaimedPointsSaver(private val prefs: AppPreferences,
                         private val points: ResultClaimedPoints) :
		Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putString(prefs.loyaltyClaimedPointsKey, Gson().toJson(points, prefs.claimedPointsType))
	}
}
