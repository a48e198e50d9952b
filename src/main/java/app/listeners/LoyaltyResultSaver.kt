/*
 * Editor callback that turns the loyalty result into JSON through Gson, using the preferences'
 * declared type, and stores it under the loyalty details key.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoyaltyResult

class LoyaltyResultSaver(
	private val prefs: AppPreferences,
	private val result: LoyaltyResult
) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putString(prefs.loyaltyDetailsKey, Gson().toJson(result, prefs.loyaltyResultType))
	}
}
