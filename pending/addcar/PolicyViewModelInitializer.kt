package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.InsuranceViewModel

class PolicyViewModelInitializer(
    private val fragment: Fragment,
    private val owner: Function0<ViewModelStoreOwner>
) : Function0<InsuranceViewModel> {
    override fun invoke(): InsuranceViewModel {
        // The owner is passed as a function, so the activity is looked up only on first access.
        return androidx.collection.d_2.q(fragment, InsuranceViewModel::class, owner)
    }
}
