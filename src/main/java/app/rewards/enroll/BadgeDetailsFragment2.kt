/*
 * Shows the details of one badge. onCreateView pulls a BadgesDetails parcel out of the fragment
 * arguments, stores it in badgeDetails and hands it to the inflated data-binding layout.
 * onViewCreated then routes taps on the badge icon to a ClickRouter that receives this fragment.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BadgeBinding3
import app.listeners2.ClickRouter
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.data_model.BadgesDetails
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BadgeDetailsFragment2 : Fragment() {

    companion object { const val tabIndex = 0 }

    var badgeDetails: BadgesDetails? = null
    private var binding: BadgeBinding3? = null

    private val viewModel by sharedViewModel<InsuranceViewModel>()

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments this block is skipped, and the layout is bound with a null badge.
        arguments?.apply {
            badgeDetails = getParcelable("badges_data_key")
        }

        binding = BadgeBinding3.inflate(LayoutInflater.from(context), container, false).apply {
            badges = badgeDetails
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            badgeIcon.setOnClickListener(ClickRouter(23, this@BadgeDetailsFragment2))
        }
    }

    //endregion
}
