/*
 * Shows the badge list screen and wires it to a loyalty view model that is scoped to the host
 * activity. In onViewCreated it sets up the back button, attaches a loading callback that shows or
 * hides a progress dialog, and requests the loyalty dashboard for the customer's card. It also
 * routes badge actions to the badge details destination. Callbacks are assigned onto the view
 * model again each time the view is created, replacing the earlier ones.
 */
package com.ixsator.rewards.fragment.enroll

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.BadgeListBinding
import app.listeners.ActionNavBadgeDetails
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import androidx.navigation.Navigation

class BadgeListFragment : Fragment() {

    /**
     * Resolved on first use in onViewCreated. The host activity must be attached and must be a
     * ViewModelStoreOwner, or the cast in the provider throws.
     */
    private val viewModel: LoyaltyViewModel by lazy(BadgeListViewModelLazy(this, BadgeListActivityProvider(this)))
    internal var binding: BadgeListBinding? = null
    /**
     * If the context is null on first access, the lazy value stays null and the loading callback
     * shows nothing.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BadgeListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { viewDataBinding ->
            viewDataBinding.backButton.setOnClickListener { activity?.onBackPressed() }

            // The nullable cast lets a null dialog skip both show and dismiss without throwing.
            viewModel.onLoadingChanged = { loading ->
                if (loading) {
                    (progressDialog as ProgressDialog?)?.show()
                } else {
                    (progressDialog as ProgressDialog?)?.dismiss()
                }
            }

            // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so results
            // are not delivered once the view is destroyed.
            viewModel.run {
                // A missing card number is sent as an empty string instead of skipping the fetch;
                // the answer builds the Badges and Offers tabs (CallbackDispatcher kind 2).
                LoyaltyViewModel.fetchLoyaltyDashboard(this, customerProvider()?.card_no ?: "").observe(
                    viewLifecycleOwner,
                    androidx.camera.view.CallbackDispatcher(2, this@BadgeListFragment))
            }

            viewModel.run {
                // Looks up the activity's dashboard nav host on each action and passes both the
                // action string and the badge to the details destination; requireActivity throws
                // if the fragment is detached.
                onBadgeAction = { data: BadgesDetails, action: String? ->
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard)
                        .navigate(ActionNavBadgeDetails(action, data))
                }
            }
        }
    }
}
