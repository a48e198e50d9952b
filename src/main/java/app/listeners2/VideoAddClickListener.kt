/*
 * Handles taps on the add-video control while fewer than five videos are held (a null list counts
 * as zero). It logs a select event, clears the activity flag, then launches the camera permission
 * request.
 */
package app.listeners2

import android.Manifest
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.AddMediaActivity

class VideoAddClickListener(
    private val activity: AddMediaActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val d = this.activity
        if ((d.bookingViewModel.getMediaList("VIDEO")?.size ?: 0) < 5) {
            AnalyticsTracker.trackEvent("MSIL Rewards-Add Photo/Video/Audio-Video", "MSIL Rewards-Add Photo/Video/Audio-Video", "Select")
            d.flag = false
            d.videoPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
