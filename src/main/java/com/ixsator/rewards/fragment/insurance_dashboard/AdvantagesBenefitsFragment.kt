/*
 * Shows the shared InsuranceViewModel's advantage and benefit items in an accordion-style list,
 * and toggleExpand keeps at most one item open. onViewCreated builds the adapter from this
 * fragment and the list, clears every isExpand flag and opens the item named by the
 * selectedPosition navigation argument. toggleExpand flips flags, keeps expandedPosition pointing
 * at the open item (or -1 for none) and notifies the adapter for each changed row. onStop closes
 * whatever is open, so the items carry no open flag afterwards.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import app.databinding.BenefitsBinding

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AdvantageBenefitsData

import app.rewards.callbacks.InsuranceViewModel



import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker

import adapter.AdvantagesAdapter

import rewards.listener.DispatchingClickListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AdvantagesBenefitsFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: BenefitsBinding? = null
    private val benefitsViewModel: InsuranceViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated; onStop touches it only when expandedPosition is at least 0, which
     * requires an earlier toggleExpand.
     */
    private lateinit var advantagesBenefitsList: ArrayList<AdvantageBenefitsData>
    private val model: AdvantagesBenefitsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_advantages_benefits, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {

            advantagesBenefitsList = benefitsViewModel.getAdvantageBenefits()
            val mAdapter = AdvantagesAdapter(this@AdvantagesBenefitsFragment, advantagesBenefitsList)
            recyclerView.adapter = mAdapter
            // Clears any flags the items may still carry, so that expandedPosition being -1
            // matches the data before the selected item opens.
            advantagesBenefitsList.forEach { it.isExpand = false }
            // selectedPosition must be a valid index of the list, or the lookup in toggleExpand
            // throws.
            toggleExpand(model.selectedPosition)

            backButton.setOnClickListener(DispatchingClickListener(26, this@AdvantagesBenefitsFragment))

        }

    }


    // Expands the item at position and collapses the previously expanded one
    fun toggleExpand(position: Int) {

        binding?.run {
            // With nothing open (-1), tapping 2 sets its flag true and expandedPosition to 2.
            // Tapping 2 again clears the flag and resets expandedPosition to -1. Tapping 4 while 2
            // is open sets 4 true, flips 2 back to false and records 4.
            advantagesBenefitsList[position].isExpand =
                !advantagesBenefitsList[position].isExpand
            val recyclerView = recyclerView

            if (expandedPosition == position) {
                (recyclerView.adapter as AdvantagesAdapter).notifyItemChanged(position)
                expandedPosition = -1
            } else {
                if (expandedPosition >= DEFAULT_INDEX) {
                    advantagesBenefitsList[expandedPosition].isExpand = !advantagesBenefitsList[expandedPosition].isExpand
                    (recyclerView.adapter as AdvantagesAdapter).notifyItemChanged(expandedPosition)
                }
                expandedPosition = position
                (recyclerView.adapter as AdvantagesAdapter).notifyItemChanged(position)
            }
        }
    }


    private var expandedPosition = -1

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackPageView("Rewards-Product Benefit")
        AdobeAnalytics.trackPageView("Rewards-Product Benefit")

    }

    override fun onStop() {
        // Any open item, including index 0, is collapsed when stopping, and expandedPosition is cleared.
        if(expandedPosition >= DEFAULT_INDEX) {
            // Flipping works as closing here because the item at expandedPosition is the one whose
            // flag is true.
            advantagesBenefitsList[expandedPosition].isExpand =
                !advantagesBenefitsList[expandedPosition].isExpand
            (binding?.recyclerView?.adapter as AdvantagesAdapter).notifyItemChanged(expandedPosition)
            expandedPosition = -1
        }
        super.onStop()
    }
}
