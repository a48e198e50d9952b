/*
 * Handles taps on the add-audio control while fewer than five audio items are held (a null list
 * counts as zero): it clears the activity flag, asks for the audio permission, then logs the
 * select event.
 */
package app.listeners2

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.AddMediaActivity

class AudioAddClickListener(
    private val activity: AddMediaActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val d = this.activity
        if ((d.bookingViewModel.getMediaList("AUDIO")?.size ?: 0) < 5) {
            d.flag = false
            AddMediaActivity.requestAudioPermission(d)
            AnalyticsTracker.trackEvent("MSIL Rewards-Add Photo/Video/Audio-Audio", "MSIL Rewards-Add Photo/Video/Audio-Audio", "Select")
        }
    }
}
