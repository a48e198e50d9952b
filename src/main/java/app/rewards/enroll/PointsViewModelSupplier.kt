/*
 * Fetches LoyaltyViewModel through Koin for the fragment, with the owner taken from the given
 * supplier, such as the host activity. It serves as a lazy initializer.
 */
package app.rewards.enroll

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PointsViewModelSupplier(private val fragment: Fragment,
                              private val activitySupplier: Function0<ViewModelStoreOwner>,
) : Function0<LoyaltyViewModel> {
    override fun invoke(): LoyaltyViewModel {
        return fragment.getViewModel<LoyaltyViewModel>(ownerProducer = activitySupplier)
    }
}
