/*
 * Turns a "submit" media event into a photo bottom sheet that carries the file path and comment;
 * every other action leaves the screen unchanged. The activity's flag decides whether the sheet
 * already shown under tag "dialog" is updated or a new one is created.
 */
package app.listeners2

import addcar.AddPhotoBottomSheet
import app.listeners.AppUtils
import com.ixsator.rewards.activity.AddMediaActivity

class AddMediaActionHandler(private val activity: AddMediaActivity) : (String, Int, String, String) -> Unit {
    override fun invoke(action: String, index: Int, filePath: String, comment: String) {
        when (action) {
            "start" -> {
            }
            "stop" -> {
            }
            "play" -> {
            }
            "delete" -> {
            }
            "submit" -> {
                // Handle submit action
                if (activity.flag) {
                    // Expects a sheet tagged "dialog" to be attached while flag is set, because
                    // the cast has no fallback.
                    val bottomSheet = activity.supportFragmentManager.findFragmentByTag("dialog") as AddPhotoBottomSheet
                    bottomSheet.bindPhoto(filePath, comment)
                } else {
                    val photoDialog = AddPhotoBottomSheet.AddPhotoFactory.newInstance(
                        filePath,
                        0,
                        "AUDIO",
                        comment,
                        false
                    )
                    AppUtils.showDialogSafely(activity.supportFragmentManager, photoDialog, "dialog")
                }
            }
        }
    }
}
