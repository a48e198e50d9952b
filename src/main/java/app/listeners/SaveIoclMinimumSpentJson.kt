/*
 * Writes the minimum-spent response to preferences: Gson serialises it with the stored type, the
 * cipher encrypts that JSON, and the result is saved under the loyalty-spend key and applied.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse

class SaveIoclMinimumSpentJson(
    private val prefs: AppPreferences,
    private val response: IoclMinimumSpentResponse
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            prefs.ioclLoyaltySpendKey,
            prefs.cipher.encrypt(Gson().toJson(response, prefs.ioclMinimumSpentType))
        )
        editor.apply()
    }
}
