/*
 * Shows the add-photo bottom sheet for the AUDIO item at a position. The sheet is filled in with
 * the item's file path and comment, the type "AUDIO" and a true flag.
 */
package app.listeners2

import addcar.AddPhotoBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.activity.AddMediaActivity

class AudioItemDialogAction(
    private val activity: AddMediaActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val fragmentManager = activity.supportFragmentManager
        // The list is looked up once for each field. A missing list, item or value becomes an
        // empty string.
        val newInstance = AddPhotoBottomSheet.AddPhotoFactory.newInstance(
            activity.bookingViewModel.getMediaList("AUDIO")?.get(position)?.filePath ?: "",
            position,
            "AUDIO",
            activity.bookingViewModel.getMediaList("AUDIO")?.get(position)?.comment ?: "",
            true
        )
        AppUtils.showDialogSafely(fragmentManager, newInstance, "dialog")
    }
}
