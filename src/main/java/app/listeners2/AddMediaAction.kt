/*
 * Puts the size of the VIDEO media list on the binding, then refreshes its labels; the size is
 * null when the list is null.
 */
package app.listeners2

import com.ixsator.rewards.activity.AddMediaActivity

class AddMediaAction(
    private val activity: AddMediaActivity
) : () -> Unit {

    override fun invoke() {
        val binding = activity.binding
        val size = activity.bookingViewModel.getMediaList("VIDEO")?.size
        binding.supportsParentAdapterChange = size
        activity.binding.refreshLabels()
    }
}
