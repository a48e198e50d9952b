/*
 * Opens a photo bottom sheet for the image at a clicked position in the activity's image media
 * list. It passes that entry's file path and comment, the position, the "IMAGE" type and a true
 * flag.
 */
package app.listeners2

import addcar.AddPhotoBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.activity.AddMediaActivity

class AddMediaImageHandler(val addMediaActivity: AddMediaActivity) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        AppUtils.showDialogSafely(
            addMediaActivity.supportFragmentManager,
            AddPhotoBottomSheet.newInstance(
                addMediaActivity.bookingViewModel.getMediaList("IMAGE")
                    ?.get(position)?.filePath
                    ?: "",
                position,
                "IMAGE",
                addMediaActivity.bookingViewModel.getMediaList("IMAGE")?.let {
                    it.get(position)?.comment ?: ""
                } ?: "",
                true
            ), "dialog"
        )
    }
}
