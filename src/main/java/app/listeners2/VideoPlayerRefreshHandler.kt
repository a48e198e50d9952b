/*
 * Copies the loyalty view model's current loyalty result into the activity view model, cast to the
 * dashboard view model, so observers of its loyalty data receive it.
 */
package app.listeners2

import app.rewards.callbacks.DashboardViewModel
import com.ixsator.rewards.activity.VideoPlayerActivity

class VideoPlayerRefreshHandler(
    private val activity: VideoPlayerActivity
) : () -> Unit {
    override fun invoke() {
        val activityViewModel = activity.activityViewModel as DashboardViewModel
        activityViewModel.loyaltyLiveData.value = activity.loyaltyViewModel.loyaltyResult.value
    }
}
