package addcar

import androidx.fragment.app.Fragment
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passes the fragment, BookingViewModel class and owner producer to Koin getViewModel; the owner is chosen by
 * the producer.
 */
class BookingViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = fragment.getViewModel<BookingViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner })
}
