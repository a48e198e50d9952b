/*
 * Shows one banner of an advantages pager. getInstance puts the full list and a page position into
 * the arguments; onCreateView reads both back, binds the item at that position, and onViewCreated
 * attaches the action button's click handler.
 */
package app.insurance.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.ClickHandler2
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.AdvantageBenefitsBinding
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.data_model.AdvantageBenefitsData
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceBannerFragment : Fragment() {

    private var binding: AdvantageBenefitsBinding? = null
    private val viewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Stays 0 when the arguments lack "position", since getInt returns 0 for a missing key.
     */
    internal var position = DEFAULT_INDEX
    private var advantagesList: ArrayList<AdvantageBenefitsData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        arguments?.run {
            position = getInt("position")
        }

        advantagesList = arguments?.getParcelableArrayList("advantagesBenefitsList")

        binding = AdvantageBenefitsBinding.inflate(LayoutInflater.from(context), container, false)
        // get(position) throws when position is past the list's end; a missing list binds null.
        binding?.setAdvantageBenefits(advantagesList?.get(position))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 22 of ClickHandler2 opens the advantages screen at this banner's position.
        binding?.actionButton?.setOnClickListener(ClickHandler2(22, this))
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /** The page at [position] of the advantages pager; every page gets the whole [list]. */
        fun getInstance(
            list: ArrayList<com.ixsator.rewards.data_model.AdvantageBenefitsData>,
            position: Int
        ): InsuranceBannerFragment = InsuranceBannerFragment().apply {
            // For a 3-banner pager, page 2 gets all three items and position 2, and onCreateView
            // binds the third item.
            arguments = android.os.Bundle().apply {
                putParcelableArrayList("advantagesBenefitsList", list)
                putInt("position", position)
            }
        }
    }
}
