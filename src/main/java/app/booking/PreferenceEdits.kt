/*
 * Provides a helper that batches preference edits on one editor, and a setter for the booking
 * count flag.
 */
package app.booking

import android.content.SharedPreferences

/** Key of the flag [ConfirmPaymentSuccessHandler] sets once a booking payment went through. */
const val BOOKING_COUNT_FLAG_KEY = "BOOKING_COUNT_FLAG"

/** Runs [block] on an editor of these preferences and applies the edits. */
fun SharedPreferences.editPreferences(block: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.block()
    // apply() changes the in-memory values at once and writes to disk asynchronously.
    editor.apply()
}

/** Writes the booking count flag. */
fun SharedPreferences.Editor.setCount(flag: Boolean): SharedPreferences.Editor =
    putBoolean(BOOKING_COUNT_FLAG_KEY, flag)
