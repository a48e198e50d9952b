package addcar

import androidx.fragment.app.Fragment
import com.ixsator.rewards.view_model.BookingViewModel

class CategoryViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = androidx.collection.d_2.q(fragment, BookingViewModel::class, ownerProducer)
}
