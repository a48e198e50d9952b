package app.booking

import androidx.lifecycle.w_2
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Supplies a BookingViewModel tied to the given owner.
 */
class BookingViewModelProvider(
    val owner: w_2
) : () -> BookingViewModel {
    override fun invoke() : BookingViewModel {
        return kotlin.jvm.internal.c0_2.f(owner, BookingViewModel::class)
    }
}
