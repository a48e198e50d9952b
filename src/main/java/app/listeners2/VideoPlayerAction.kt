/*
 * Starts VideoPlayerActivity for the video at the given index, sending its file path as
 * "video_url", or an empty string when the list or item is missing.
 */
package app.listeners2

import android.content.Intent
import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.activity.VideoPlayerActivity

class VideoPlayerAction(val activity: AddMediaActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.run {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("video_url", bookingViewModel.getMediaList("VIDEO")?.get(it)?.filePath ?: "")
            startActivity(intent)
        }
    }
}
