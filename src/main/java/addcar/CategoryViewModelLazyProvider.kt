/*
 * Resolves BookingViewModel through Koin in the store of whichever owner the producer returns.
 * CategoryBottomSheet passes its activity, so it shares that instance.
 */
package addcar

import androidx.fragment.app.Fragment
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

class CategoryViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = fragment.getViewModel<BookingViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner })
}
