/*
 * Handles taps on the add-image control by opening the file chooser, but only while fewer than
 * five images are held; a missing image list counts as zero, so the first tap always proceeds.
 */
package app.listeners2

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.AddMediaActivity

class AddImageClickListener(
    private val activity: AddMediaActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val d = this.activity
        if ((d.bookingViewModel.getMediaList("IMAGE")?.size ?: 0) < 5) {
            AnalyticsTracker.trackEvent("MSIL Rewards-Add Photo/Video/Audio-Image", "MSIL Rewards-Add Photo/Video/Audio-Image", "Select")
            d.flag = false
            AddMediaActivity.showFileChooserDialog(d)
        }
    }
}
