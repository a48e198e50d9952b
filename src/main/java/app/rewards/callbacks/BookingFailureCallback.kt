/*
 * On a booking error, tells the booking view model's loading listener, if set, that loading has
 * stopped; the throwable itself is not used.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingFailureCallback(
    private val owner: BookingViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}
