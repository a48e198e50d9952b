/*
 * Shows an explanatory page for one of three card types, chosen by the pageTitle navigation
 * argument. onCreateView inflates the layout and sets its three texts for that card. onViewCreated
 * then gives the list an adapter built from the matching list in the shared view model, and adds
 * spacing between rows. Both methods switch on the same title, and binding carries the inflated
 * layout from the first call to the second.
 */
package com.ixsator.rewards.fragment.cardetails

import adapter.SpacingItemDecoration
import adapter.StringListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import rewards.fragments.WhyToOptFragmentArgs
import app.databinding.MultiTextBinding
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AppUtils
import app.rewards.callbacks.VehicleInfoViewModel

class WhyToOptFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment reads the benefit lists that other screens
     * share through the same view model instance.
     */
    private val benefitsViewModel by sharedViewModel<VehicleInfoViewModel>()
    /**
     * Holds the navigation arguments, not a view model; only pageTitle is read from them.
     */
    private val cardViewModel by navArgs<WhyToOptFragmentArgs>()

    /**
     * Nullable, so onViewCreated's safe call skips all list setup if inflation has not stored it.
     */
    private var binding: MultiTextBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val from = LayoutInflater.from(context)

        val dataBinding = MultiTextBinding.inflate(from, container, false)

        // There is no else branch, so a title that matches none of the constants leaves all three
        // texts unset.
        when (cardViewModel.pageTitle) {
            CARD_COSTPROTECT -> {
                dataBinding.setSecondaryText("Why to opt for Maintenance Cost Protect Program?")
                dataBinding.setPrimaryText(getString(R.string.msg_cost_protect))
                dataBinding.setTertiaryText(getString(R.string.cost_protect_title2))
            }
            CARD_EXTENDED_WARRANTY -> {
                dataBinding.setSecondaryText("Why to opt for Extended Warranty Program?")
                dataBinding.setTertiaryText(getString(R.string.extend_warranty_title2))
                dataBinding.setPrimaryText(getString(R.string.msg_extend_warranty))
            }
           CARD_INSURANCE -> {
               dataBinding.setSecondaryText("Why to opt for Northwind Insurance Program?")
               dataBinding.setPrimaryText(getString(R.string.msg_insurance))
               dataBinding.setTertiaryText(getString(R.string.insurance_title2))
            }
        }

        binding = dataBinding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Uses the same title mapping as onCreateView, so the list always matches the texts
            // shown above it.
            when (cardViewModel.pageTitle) {
                CARD_INSURANCE -> {
                    listView.adapter = StringListAdapter(benefitsViewModel.insuranceBenefitsList)
                }
                CARD_EXTENDED_WARRANTY -> {
                    listView.adapter = StringListAdapter(benefitsViewModel.insEwWarrantyPartsList)
                }
                CARD_COSTPROTECT ->{
                    listView.adapter = StringListAdapter(benefitsViewModel.benefitsList)
                }
            }

            // Converts the spacing dimension to pixels using the list's own context.
            listView.addItemDecoration(
                SpacingItemDecoration(
                    AppUtils.getDimensionPx(
                        listView.context,
                        R.dimen._5sdp
                    ), true
                )
            )
        }
    }

    /**
     * pageTitle must equal one of these strings exactly, including case, to pick a card.
     */
    companion object {
        private const val CARD_COSTPROTECT = "Maruti Cost Protect"
        private const val CARD_INSURANCE = "Maruti Insurance"
        private const val CARD_EXTENDED_WARRANTY = "Extended warranty"
    }

}
