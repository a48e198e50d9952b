/*
 * Runs the same steps as the add-video handler: log, clear the flag, then request the camera
 * permission. It acts only when the video list is null or empty, so it responds only until the
 * first video is held.
 */
package app.listeners2

import android.Manifest
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.AddMediaActivity

class VideoPermissionClickListener(
    private val activity: AddMediaActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val d = this.activity
        if ((d.bookingViewModel.getMediaList("VIDEO")?.size ?: 0) == 0) {
            AnalyticsTracker.trackEvent("MSIL Rewards-Add Photo/Video/Audio-Video", "MSIL Rewards-Add Photo/Video/Audio-Video", "Select")
            d.flag = false
            d.videoPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
