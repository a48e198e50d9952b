/*
 * Shows one privilege badge. When the view is created, the badge details are read from the
 * fragment arguments under the privileges key and bound to an inflated banner layout, whose root
 * is returned as the fragment's view. The binding is kept so onViewCreated can attach a click
 * handler to the badge image.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.BadgeDetailBinding2 as BannerPrivilegesBinding
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.data_model.BadgesDetails
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * PrivilegesBannerFragment is a Fragment that displays a banner for a specific privilege.
 *
 * It uses data binding to display the details of privileges.
 */
class PrivilegesBannerFragment : Fragment() {

    private var privilegesData: BadgesDetails? = null

    private var binding: BannerPrivilegesBinding? = null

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

        // Null when the arguments are absent or lack the key; the layout then binds a null badge.
        privilegesData = arguments?.getParcelable("PrivilegesDataKey")

        val privilegesBinding = BannerPrivilegesBinding.inflate(LayoutInflater.from(context), container, false)
        privilegesBinding.badge = privilegesData
        binding = privilegesBinding
        return privilegesBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.badgeImage.setOnClickListener {
            }
        }
    }
}
