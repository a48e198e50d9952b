/*
 * Opens an audio player bottom sheet for the AUDIO media item at the given position. The sheet
 * gets that item's file path and the position as arguments, and it is shown through the shared
 * safe-dialog helper under the tag "dialog".
 */
package app.listeners2

import android.os.Bundle
import app.booking.AudioPlayerBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.activity.AddMediaActivity

class AudioItemDetailAction(
    private val activity: AddMediaActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val fragmentManager = activity.supportFragmentManager
        // A missing list, a missing item or a null file path all fall back to an empty string.
        val filePath = activity.bookingViewModel.getMediaList("AUDIO")?.get(position)?.filePath ?: ""
        val sheet = AudioPlayerBottomSheet().apply {
            arguments = Bundle().apply {
                putString("file_path", filePath)
                putInt("position", position)
            }
        }
        AppUtils.showDialogSafely(fragmentManager, sheet, "dialog")
    }
}
