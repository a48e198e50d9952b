/*
 * Shows the loyalty tiers as pages of a pager. onViewCreated asks the shared LoyaltyViewModel for
 * the tier benefits. When the list arrives on the main thread, it either leaves the empty-state
 * texts visible or hides them and sets a TierListAdapter. The adapter receives the scroll callback
 * and the badge click action, so paging and badge taps are handled outside this class.
 */
package com.ixsator.rewards.fragment.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.TierListAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.PagerBinding
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The loyalty tiers (nav destination tierListFragment, layout fragment_tier_list bound by
 * TierListBinding): one page per tier, the current tier first, each with its benefits; a badge tap
 * opens its details ([TierBadgeClickAction]) and paging follows [BenefitScrollCallback]. With no
 * tiers loaded the "oops / no data" texts stay.
 */
class TierListFragment : Fragment() {

    var binding: PagerBinding? = null

    /**
     * Activity-scoped, so loading here also drives that view model's shared isLoading state.
     */
    val viewModel: LoyaltyViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tier_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding is non-null; the callback below captures it rather than reading the
        // field later.
        val binding = binding ?: return
        binding.closeIcon.setOnClickListener { findNavController().navigateUp() }
        // The answer can arrive after a delay, so context may be null by then; the let calls skip
        // the view changes in that case.
        viewModel.loadTierBenefits { tiers ->
            if (tiers.isEmpty()) {
                // With an empty list, the title and subtitle stay visible and no adapter is set.
                context?.let { AppUtils.showViews(it, binding.titleText, binding.subtitleText) }
            } else {
                context?.let { AppUtils.hideViews(it, binding.titleText, binding.subtitleText) }
                // A new adapter is created for every delivered list, with the tiers in the order
                // the view model produced them.
                binding.slidePager.adapter =
                    TierListAdapter(context, tiers, BenefitScrollCallback(binding), TierBadgeClickAction(this))
            }
        }
    }
}
