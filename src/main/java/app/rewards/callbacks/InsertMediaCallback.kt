/*
 * After an insert-media response arrives, switches the booking loading indicator off through
 * onLoadingChanged; the response contents are not examined.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.InsertMediaResponseModel
import com.ixsator.rewards.view_model.BookingViewModel

class InsertMediaCallback(
    private val viewModel: BookingViewModel
) : (InsertMediaResponseModel) -> Unit {
    override fun invoke(response: InsertMediaResponseModel) {
        val cb = viewModel.onLoadingChanged
        if (cb != null) {
            cb.invoke(false)
        }
    }
}
