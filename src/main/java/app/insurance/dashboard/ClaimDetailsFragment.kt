/*
 * Shows a claim's details as a list, inflating fragment_tab_claim_detail through
 * ListHolderBinding. Once the view exists, it observes claimDetailsList from the shared
 * InsuranceViewModel with ClaimDetailsObserver, but only when the network check passes; otherwise
 * it shows a no-internet toast.
 */
package app.insurance.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ListHolderBinding
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ClaimDetailsFragment : Fragment() {

    /**
     * Kept so ClaimDetailsObserver can reach the title, subtitle and list views on error.
     */
    internal var binding: ListHolderBinding? = null

    /**
     * Resolved against the hosting activity's store, so fragments of one activity share one
     * instance.
     */
    private val viewModel: Lazy<InsuranceViewModel> = lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ListHolderBinding.bind(
            inflater.inflate(
                R.layout.fragment_tab_claim_detail,
                container,
                false
            )
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            val isNetworkAvailable = context?.run {
                AppUtils.isNetworkAvailable(this)
            }
            // A false check and a missing context both fall through to the toast branch, which
            // does nothing without a context.
            isNetworkAvailable?.takeIf { it }?.let {
                viewModel.value.claimDetailsList
                    .observe(viewLifecycleOwner, ClaimDetailsObserver(this, this@ClaimDetailsFragment))
            } ?: context?.run {
                AppUtils.showToast(this, R.string.no_internet)
            }
        }
    }

    companion object {
        /**
         * The row ClaimDetailsObserver expands first.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
