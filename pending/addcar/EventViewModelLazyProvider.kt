package addcar

import androidx.fragment.app.Fragment
import app.rewards.callbacks.DashboardViewModel

/**
 * Passes the fragment, DashboardViewModel class and owner producer to d_2.q, which yields the
 * returned object.
 */
class EventViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = androidx.collection.d_2.q(fragment, DashboardViewModel::class, ownerProducer)
}
