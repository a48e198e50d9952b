/*
 * Follows the same steps as the add-audio handler, but the gate is an empty audio list. It acts
 * only when the list is null or has zero items, so once one recording is held, taps do nothing.
 */
package app.listeners2

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.AddMediaActivity

class AudioClickListener(
    private val activity: AddMediaActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val d = this.activity
        if ((d.bookingViewModel.getMediaList("AUDIO")?.size ?: 0) == 0) {
            d.flag = false
            AddMediaActivity.requestAudioPermission(d)
            AnalyticsTracker.trackEvent("MSIL Rewards-Add Photo/Video/Audio-Audio", "MSIL Rewards-Add Photo/Video/Audio-Audio", "Select")
        }
    }
}
