/*
 * Counts the booking view model's media entries of type "IMAGE", shows that count (null when there
 * is no list) in the binding, then forces a full rebind.
 */
package app.listeners2

import com.ixsator.rewards.activity.AddMediaActivity
import com.ixsator.rewards.view_model.BookingViewModel

class AddMediaCountUpdater(private val activity: AddMediaActivity) : () -> Unit {

    override fun invoke() {
        val images: List<BookingViewModel.AddMediaModel>? = activity.bookingViewModel.getMediaList("IMAGE")
        activity.binding.setSecondaryValue(images?.size)
        activity.binding.invalidateAll()
    }

}
