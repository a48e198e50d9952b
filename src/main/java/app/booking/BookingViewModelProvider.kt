/*
 * Supplies the BookingViewModel for the owner fragment through Koin's getViewModel, which returns
 * the same instance each time for the same owner.
 */
package app.booking

import com.ixsator.rewards.view_model.BookingViewModel
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BookingViewModelProvider(
    val owner: Fragment
) : () -> BookingViewModel {
    override fun invoke() : BookingViewModel {
        return owner.getViewModel<BookingViewModel>()
    }
}
