/*
 * Serializes the login model to JSON with Gson, encrypts it through the preferences' cipher and
 * stores the result under the login model key. This callback also calls apply on the editor
 * itself.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel

class LoginModelSaver(private val prefs: AppPreferences,
                      private val loginModel: LoginModel?) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        val json = Gson().toJson(loginModel, prefs.loginModelType)
        val encrypted = prefs.cipher.encrypt(json)
        editor.putString(prefs.loginModelKey, encrypted)
        editor.apply()
    }
}
