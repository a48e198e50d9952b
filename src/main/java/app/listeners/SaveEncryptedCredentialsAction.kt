/*
 * Editor callback that turns the credentials body into JSON with Gson and the
 * awsCredentialsBodyType, encrypts it with prefs.cipher, and stores the result under
 * awsCredentialsKey.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.AwsCredentialsResponse

class SaveEncryptedCredentialsAction(
    private val prefs: AppPreferences,
    private val credentials: AwsCredentialsResponse.AwsCredentialsBody?
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editorArg: SharedPreferences.Editor) {
        // A null body makes Gson produce the text "null", which is still encrypted and saved.
        val plainJson = Gson().toJson(credentials, prefs.awsCredentialsBodyType)

        val encryptedCreds = prefs.cipher.encrypt(plainJson)

        editorArg.putString(prefs.awsCredentialsKey, encryptedCreds)
        // Applies the edit itself, asynchronously.
        editorArg.apply()
    }
}
