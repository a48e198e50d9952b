/*
 * Editor callback that stores the booking id, which may be null, under the literal key
 * "LAST_BOOKING_ID".
 */
package app.listeners

import android.content.SharedPreferences

class LastBookingIdWriter(private val bookingId: String?) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putString("LAST_BOOKING_ID", bookingId)
	}
}
