package app.rewards.enroll

import androidx.collection.d_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.LoyaltyViewModel

/**
 * Supplies the LoyaltyViewModel for a fragment, using the given owner supplier so fragments
 * sharing an activity share one model.
 */
class PointsViewModelSupplier(private val fragment: Fragment,
                              private val activitySupplier: Function0<ViewModelStoreOwner>,
) : Function0<LoyaltyViewModel> {
    override fun invoke(): LoyaltyViewModel {
        return d_2.q<LoyaltyViewModel>(fragment, LoyaltyViewModel::class, activitySupplier)
    }
}
