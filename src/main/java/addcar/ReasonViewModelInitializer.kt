/*
 * Used as a lazy initializer: each invoke asks Koin for the InsuranceViewModel kept in the store
 * of the owner that owner returns, so callers with the same owner share it.
 */
package addcar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReasonViewModelInitializer(
    private val fragment: Fragment,
    private val owner: Function0<ViewModelStoreOwner>
) : Function0<InsuranceViewModel> {
    override fun invoke(): InsuranceViewModel {
        return fragment.getViewModel<InsuranceViewModel>(ownerProducer = owner)
    }
}
