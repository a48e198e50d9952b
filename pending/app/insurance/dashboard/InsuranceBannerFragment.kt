package app.insurance.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.AdvantageBenefitsBinding
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.data_model.AdvantageBenefitsData
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceBannerFragment : Fragment() {

    private var binding: AdvantageBenefitsBinding? = null
    /**
     * The ViewModel is scoped to the hosting activity, so a banner tap reaches the same instance
     * that the other screens use.
     */
    private val viewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    private var position = DEFAULT_INDEX
    private var advantagesList: ArrayList<AdvantageBenefitsData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A missing "position" argument leaves the default 0. An absent key inside a present
        // bundle also reads as 0.
        arguments?.run {
            position = getInt("position")
        }

        advantagesList = arguments?.getParcelableArrayList("advantagesBenefitsList")

        binding = AdvantageBenefitsBinding.inflate(LayoutInflater.from(context), container, false)
        // The list is indexed with the position from the arguments. An index past the end of the
        // list throws here.
        binding?.advantageBenefits = advantagesList?.get(position)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener {
            // The lambda reads position at click time, which is the index fixed in onCreateView.
            viewModel.bannerAction(position)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
