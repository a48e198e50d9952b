/*
 * Handles a video page callback by showing the received text as a toast and logging a "View"
 * analytics event whose page name is chosen from the activity's udId.
 */
package app.listeners2

import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.activity.VideoPlayerActivity

class VideoPageClickHandler(private val videoActivity: VideoPlayerActivity) : (String)->Unit{
    override fun invoke(it: String) {
        AppUtils.showToast(videoActivity, it)

        // The tracked page name depends on the badge the video belongs to
        AnalyticsTracker.trackEvent(
            if(videoActivity.udId.contains("TURBO", false))
                "Acme Rewards - Video Page - Fronx Turbo Badge"
            else if (videoActivity.udId.contains("HYBRI", false))
                "Acme Rewards - Video Page - Strong Hybrid Badge"
            else
                "Acme Rewards - Video Page", "<Claimed|Not Claimed> - Not Claimed",
            "View"
        )
    }
}
