/*
 * Editor callback that turns the login list into JSON with Gson using loginModelListType, encrypts
 * it with prefs.cipher, and stores it under svocLoginDetailsKey.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel

class SaveLoginModelsAction(
    private val prefs: AppPreferences,
    private val logins: List<LoginModel>
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editorArg: SharedPreferences.Editor) {
        val loginJson = Gson().toJson(logins, prefs.loginModelListType)
        val encryptedLogin = prefs.cipher.encrypt(loginJson)

        editorArg.putString(prefs.svocLoginDetailsKey, encryptedLogin)
        // Applies the edit itself, so the caller need not do so.
        editorArg.apply()
    }
}
