package addcar

import androidx.fragment.app.Fragment
import app.rewards.callbacks.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passes the fragment, DashboardViewModel class and owner producer to Koin getViewModel, which yields the
 * returned object.
 */
class EventViewModelLazyProvider(private val fragment: Fragment, private val ownerProducer: () -> Any) : Function0<Any> {
    override fun invoke(): Any = fragment.getViewModel<DashboardViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner })
}
