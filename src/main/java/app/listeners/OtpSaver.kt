/*
 * Writes the given OTP under otpKey and applies the edit itself, unlike OtpClearer.
 */
package app.listeners

import android.content.SharedPreferences.Editor

internal class OtpSaver(private val appPreferences: AppPreferences, private val otp: String) : (Editor) -> Unit {
    override fun invoke(editor: Editor): Unit {
        editor.putString(appPreferences.otpKey, otp)
        editor.apply()
    }
}
