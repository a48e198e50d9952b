/*
 * Runs the screen's post-video setup. It sets the action button's text and visibility from
 * substrings of udId, logs two analytics events, shows a points-claimed dialog, and asks the
 * loyalty view model to reload the vehicle dashboard. The button branches are tried in order and
 * the first match wins. The two analytics checks are independent of those branches and of each
 * other.
 */
package app.listeners2

import android.view.View
import app.popup.CustomAlertDialogFragment
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.PrefsPutBooleanOtherAction
import app.listeners.PrefsPutBooleanSwitchAction
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.VideoPlayerActivity

class VideoPlayerSetupAction(val activity: VideoPlayerActivity) : Function0<Unit> {
    override fun invoke() {
        // All substring checks are case-sensitive. This branch shows the button at once, whether
        // or not the video has finished. An id containing both this substring and a later one
        // takes only this branch.
        if (activity.udId.contains("REFF", false)) {
            val button = activity.binding?.button
            button?.text = activity.getString(R.string.refer_now)
            activity.binding?.button?.visibility = View.VISIBLE
        } else {
            // In this branch and the next two, the button is shown only if isVideoFinished is
            // already true when this runs; otherwise it is hidden.
            if (activity.udId.contains("FRONX", false) || activity.udId.contains(
                    "INVIC",
                    false
                )
            ) {
                val button = activity.binding?.button
                button?.text = activity.getString(R.string.know_more)
                if (activity.isVideoFinished) {
                    activity.binding?.button?.visibility = View.VISIBLE
                } else {
                    activity.binding?.button?.visibility = View.GONE
                }
            } else if (activity.udId.contains("SWIF", false)) {
                val button = activity.binding?.button
                button?.text = activity.getString(R.string.enquire_now)
                val preferences = activity.appSession
                // This branch and the next write true through different put actions, so each sets
                // its own preference, and only these two branches write preferences.
                AppUtils.editPreferences(preferences.profilePreferences, PrefsPutBooleanSwitchAction(preferences, true))
                if (activity.isVideoFinished) {
                    activity.binding?.button?.visibility = View.VISIBLE
                } else {
                    activity.binding?.button?.visibility = View.GONE

                }
            } else if (activity.udId.contains("TURBO", false)) {
                val button = activity.binding?.button
                button?.text = activity.getString(R.string.enquire_now)
                val preferences = activity.appSession
                AppUtils.editPreferences(preferences.profilePreferences, PrefsPutBooleanOtherAction(preferences, true))
                if (activity.isVideoFinished) {
                    activity.binding?.button?.visibility = View.VISIBLE
                } else {
                    activity.binding?.button?.visibility = View.GONE

                }
            } else {
                activity.binding?.button?.visibility = View.GONE
            }
        }

        // Each of the two checks logs exactly one event, so every call logs two events. An id
        // matching neither check logs the general video page event twice.
        if (activity.udId.contains("TURBO", false)) AnalyticsTracker
            .trackEvent(
                "MSIL Rewards - Video Page - Fronx Turbo Badge", "<Claimed|Not Claimed> - Claimed",
                "View"
            )
        else AnalyticsTracker.trackEvent(
            "MSIL Rewards - Video Page", "<Claimed|Not Claimed> - Claimed",
            "View"
        )
        if (activity.udId.contains("HYBRI", false))
            AnalyticsTracker.trackEvent(
                "MSIL Rewards - Video Page - Strong Hybrid Badge",
                "<Claimed|Not Claimed> - Claimed", "View"
            ) else {
            AnalyticsTracker.trackEvent(
                "MSIL Rewards - Video Page", "<Claimed|Not Claimed> - Claimed",
                "View"
            )
        }
        // badgePoint is formatted into the claimed-points string resource, and the result becomes
        // the dialog message.
        val list = activity.getString(R.string.success_claimed_points, activity.badgePoint)
        AppUtils.showDialogSafely(
            activity.supportFragmentManager,
            CustomAlertDialogFragment.newInstance(list),
            "dialog"
        )
        activity.loyaltyViewModel.loadVehicleDashboard(
            VideoPlayerRefreshHandler(
                activity!!
            ), IgnoreStringHandler
        )
    }


}
