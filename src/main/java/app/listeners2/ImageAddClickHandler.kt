/*
 * Handles a tap on the add-image control. Only when no IMAGE media is attached yet does it clear
 * the activity's flag, open the file chooser and log a select event; otherwise the tap does
 * nothing.
 */
package app.listeners2

import android.view.View
import com.ixsator.rewards.activity.AddMediaActivity
import app.listeners.AnalyticsTracker

internal class ImageAddClickHandler(private val activity: AddMediaActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val imageList = activity.bookingViewModel.getMediaList("IMAGE")
        val count = imageList?.size ?: 0
        if (count == 0) {
            activity.flag = false
            AddMediaActivity.showFileChooserDialog(activity)
            AnalyticsTracker.trackEvent(
                "MSIL Rewards-Add Photo/Video/Audio-Image",
                "MSIL Rewards-Add Photo/Video/Audio-Image", "Select"
            )
        }
    }
}
