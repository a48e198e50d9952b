/*
 * Shows one benefit badge. When the view is created, the badge details and a position are read
 * from the fragment arguments, and the details are bound to an inflated banner layout whose root
 * becomes the fragment's view. The binding is kept in a field so onViewCreated can attach a click
 * handler to the image.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.BannerBenefitsBinding
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.data_model.BadgesDetails
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * BenefitsBannerFragment is a Fragment that displays a banner for a specific benefit.
 *
 * It uses data binding to display the benefit details.
 */
class BenefitsBannerFragment : Fragment() {

    var benefitsData: BadgesDetails? = null

    var position: Int? = null

    private var binding: BannerBenefitsBinding? = null

    // View model shared with the hosting activity
    private val celebrationViewModel: InsuranceViewModel by lazy {
        // Created on first access only, so the fragment must be attached to its activity when this
        // is first read.
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        benefitsData = arguments?.getParcelable("benefits_data_key")
        // Null when the fragment has no arguments; with arguments but no position key, getInt
        // yields 0.
        position = arguments?.getInt("position")

        val benefitsBinding = BannerBenefitsBinding.inflate(LayoutInflater.from(context), container, false)
        benefitsBinding.badge = benefitsData
        binding = benefitsBinding
        return benefitsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.image.setOnClickListener {
            }
        }
    }
}
