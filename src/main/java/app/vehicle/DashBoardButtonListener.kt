/*
 * Handles two dashboard buttons, chosen by kind. Kind 0 logs a tutorial click and opens
 * VideoTutorialActivity with a video URL and the screen name Dashboard as extras. Every other kind
 * logs a call-to-action click and shows a CustomerSupportDialog.
 */
package app.vehicle

import android.content.Intent
import android.view.View
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.popup.CustomerSupportDialog
import com.ixsator.rewards.activity.VideoTutorialActivity
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class DashBoardButtonListener(private val fragment: DashBoardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 is matched; any other value, including a negative one, takes the dialog path.
        when (kind) {
            0 -> {
                AnalyticsTracker.trackEvent(
                    "MSIL Rewards HomePage - Watch Tutorial",
                    "Watch Tutorial",
                    "Click"
                )
                val tutorialIntent =
                    Intent(fragment.requireContext(), VideoTutorialActivity::class.java)
                tutorialIntent.putExtra(
                    "video_url",
                    "https://media.example/-/media/banner/smart_parking_video"
                )
                tutorialIntent.putExtra("screen", "Dashboard")
                fragment.startActivity(tutorialIntent)
            }
            else -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "CTA",
                    "Insurance",
                    "Rewards-App Dashboard",
                    "Renew Now"
                )
                // The dialog goes through AppUtils.showDialogSafely on the fragment's child
                // manager under the tag "dialog", with a new dialog instance for each click.
                AppUtils.showDialogSafely(
                    fragment.childFragmentManager,
                    CustomerSupportDialog(),
                    "dialog"
                )
            }
        }
    }
}
