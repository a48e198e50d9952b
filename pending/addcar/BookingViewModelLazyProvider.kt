package addcar

import androidx.fragment.app.Fragment
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Passes the fragment, BookingViewModel class and owner producer to d_2.q; the owner is chosen by
 * the producer.
 */
class BookingViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = androidx.collection.d_2.q(fragment, BookingViewModel::class, ownerProducer)
}
