/*
 * Routes a click by buttonType: 0 records an analytics event and opens VideoTutorialActivity with
 * a video address and a screen tag as extras. Any other value selects the 500 m radius and
 * refreshes the parking list.
 */
package app.parking

import android.content.Intent
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.VideoTutorialActivity
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class VideoTutorialClickListener(
    private val fragment: CarParkingFragment,
    private val buttonType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
                when (buttonType) {
                    0 -> {
                        // The event is tracked before the activity is started, so it is recorded
                        // even if starting the activity fails.
                        AnalyticsTracker.trackEvent("Sample App Smart Parking - Video Icon","Video Icon","Click")
                        val videoUrl = "https://media.example/-/media/app%20banner/smart_parking_video"
                        // The extras are read under the keys video_url and screen, so the
                        // receiving activity must use the same keys.
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                VideoTutorialActivity::class.java
                            )
                                .putExtra("video_url", videoUrl)
                                .putExtra("screen", "carparking")
                        )
                    }

                    else -> {
                        fragment.selectFiveHundredMRadius()
                        fragment.refreshParkingList()
                    }
                }

    }
}
