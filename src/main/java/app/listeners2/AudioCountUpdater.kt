/*
 * Puts the number of AUDIO media items into the binding's primaryValue, or null when there is no
 * list, then refreshes the displayed counts.
 */
package app.listeners2

import com.ixsator.rewards.activity.AddMediaActivity

internal class AudioCountUpdater(private val activity: AddMediaActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.also { binding ->
            val list = activity.bookingViewModel.getMediaList("AUDIO")
            binding.primaryValue = list?.size
            activity.binding.refreshCounts()
        }
    }
}
