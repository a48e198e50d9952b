/*
 * Starts capture for the chosen media type. Audio calls the activity's audio permission request,
 * images open its file chooser dialog, and video launches the system capture intent. Each of the
 * three types first sets the activity's flag, and any other string does nothing.
 */
package app.listeners2

import android.content.Intent
import android.provider.MediaStore
import com.ixsator.rewards.activity.AddMediaActivity

class MediaCaptureHandler(private val activity: AddMediaActivity) : (String) -> Unit {
    override fun invoke(eventType: String) {
        when (eventType) {
            "AUDIO" -> {
                activity.flag = true
                AddMediaActivity.requestAudioPermission(activity)
            }
            "IMAGE" -> {
                activity.flag = true
                AddMediaActivity.showFileChooserDialog(activity)
            }
            "VIDEO" -> {
                activity.flag = true
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                    // EXTRA_DURATION_LIMIT is in seconds, so video recording is capped at 20
                    // seconds.
                    putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20)
                }
                // 7 is the request code for the captured video result
                activity.startActivityForResult(intent, 7)
            }
        }
    }
}
