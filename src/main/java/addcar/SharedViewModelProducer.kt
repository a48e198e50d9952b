/*
 * Resolves VehicleViewModel through Koin with the supplied owner producer, so the instance lives
 * in the store of whatever owner it returns.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.VehicleViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Produces the vehicle view model shared with the activity (the owner the producer returns), as
 * the add-car sheets share it.
 */
class SharedViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> VehicleViewModel {
    /**
     * Each call asks again; with the same owner, the instance already held in that owner's store
     * comes back.
     */
    override fun invoke(): VehicleViewModel = fragment.getViewModel<VehicleViewModel>(ownerProducer = ownerProducer)
}
