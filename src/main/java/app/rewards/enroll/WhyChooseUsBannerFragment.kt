package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WhyChooseUsBannerBinding
import com.ixsator.rewards.data_model.WhyChooseUsData

/**
 * WhyChooseUsBannerFragment is a Fragment that displays a single banner with a feature description.
 *
 * Each instance represents one item from the "Why Choose Us" section.
 * Uses data binding to display the item's data.
 */

class WhyChooseUsBannerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root itself.
        val binding = WhyChooseUsBannerBinding.inflate(LayoutInflater.from(context), container, false)

        // A missing "whyChooseUsData" argument leaves the bound item null rather than failing.
        val whyChooseUsData: WhyChooseUsData? = arguments?.getParcelable("whyChooseUsData")
        binding.whyChooseUsData=whyChooseUsData

        return binding.root
    }

}
