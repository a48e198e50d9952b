/*
 * Opens a bottom sheet for the video at the given index, passing its file path, index, type,
 * comment and a true flag. The path and comment fall back to empty strings when the list or item
 * is missing.
 */
package app.listeners2

import addcar.AddPhotoBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.activity.AddMediaActivity

class VideoDialogAction(val activity: AddMediaActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.run {
            AppUtils.showDialogSafely(
                supportFragmentManager,
                AddPhotoBottomSheet.newInstance(
                    bookingViewModel.getMediaList(
                        "VIDEO"
                    )?.get(it)?.filePath ?: "",
                    it,
                    "VIDEO",
                    bookingViewModel.getMediaList("VIDEO")?.get(it)?.comment ?: "",
                    true
                ),
                "dialog"
            )
        }
    }
}
