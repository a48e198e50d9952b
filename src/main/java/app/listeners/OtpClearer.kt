/*
 * Sets the OTP key to "" without applying; the caller must apply the editor.
 */
package app.listeners

import android.content.SharedPreferences.Editor

internal class OtpClearer(private val appPreferences: AppPreferences) : (Editor) -> Unit {
    override fun invoke(editor: Editor): Unit {
        editor.putString(appPreferences.otpKey, "")
    }
}
