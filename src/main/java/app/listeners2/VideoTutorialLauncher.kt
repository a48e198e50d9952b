/*
 * Reacts to the tutorial response. When show_video is exactly "yes", it opens the tutorial screen
 * with the video URL and a "Login" screen tag. Any other value skips the video and fetches the
 * vehicle dashboard, with the login-clearing toast handler and the routing navigator as callbacks.
 */
package app.listeners2

import android.content.Intent
import com.ixsator.rewards.activity.LoginSelectionActivity
import com.ixsator.rewards.activity.VideoTutorialActivity
import com.ixsator.rewards.data_model.VideoTutorialResponse

class VideoTutorialLauncher(
    private val activity: LoginSelectionActivity
) : (VideoTutorialResponse) -> Unit {

    override fun invoke(response: VideoTutorialResponse) {
        if (response.show_video == "yes") {
            val intent = Intent(this.activity, VideoTutorialActivity::class.java)
            // String.valueOf turns a null URL into the text "null" rather than leaving the extra
            // unset.
            intent.putExtra("video_url", java.lang.String.valueOf(response.video_url))
            intent.putExtra("screen", "Login")
            this.activity.startActivity(intent)
        }
        else {
            this.activity.viewModel.fetchVehicleDashboard(
                LoginSubmitHandler(this.activity),
                LoginSelectionNavigator(this.activity)
            )
        }
    }
}
