/*
 * Lists insurance and protection products for the vehicle held in the activity-scoped
 * VehicleInfoViewModel, which CarDetailsFragmentMain sets from its navigation arguments. A tap on
 * a product opens that product's details screen when the matching vehicle flag is "Y". Any other
 * flag value opens the why-to-opt screen with a product title.
 */
package com.ixsator.rewards.fragment.cardetails

import adapter.InsuranceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixsator.rewards.R
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import rewards.fragments.ActionNavWhyToOpt
import dialog.ServiceDialogFragment
import app.databinding.CarDetailFragmentInsuranceBinding
import app.rewards.callbacks.VehicleInfoViewModel

class CarDetailFragmentInsurance : Fragment(), ServiceDialogFragment.RefreshListener {
    private var binding: CarDetailFragmentInsuranceBinding? = null

    private val viewModel by activityViewModels<VehicleInfoViewModel>()

    /**
     * The dialog is built on first use. If the fragment has no context at that moment, the lazy
     * value stays null for good and loading changes show nothing.
     */
    private val progressDialog by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CarDetailFragmentInsuranceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onLoadingChanged = { isLoading ->
            if (isLoading) progressDialog?.show() else progressDialog?.dismiss()
        }

        // This copies the plain vehicleDetails field into the LiveData, because the click handlers
        // read the vehicle from its value. Without this step they could see an older or null value
        // and always fall to the why-to-opt screens.
        viewModel.vehicleDetailsLiveData.value = viewModel.vehicleDetails

        binding?.recycler?.also {
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            // The adapter reports a clicked row by its label. Only the three labels below act, and
            // any other label is ignored. Navigation uses the recycler's own NavController.
            val adapter = InsuranceAdapter(viewModel.insuranceProductsList) { info ->
                when (info) {
                    "Extended Warranty" -> {
                        val warrantyDetails = viewModel.vehicleDetailsLiveData.value?.p_EW_flagOUT
                        // Only the warranty flag "Y" opens the warranty details screen. Null, empty
                        // or any other value leads to the why-to-opt screen.
                        if (warrantyDetails == "Y") {
                            it.findNavController().navigate(R.id.action_nav_extended_warranty)
                        } else {
                            val args = ActionNavWhyToOpt("Extended warranty")
                            it.findNavController().navigate(args)
                        }
                    }
                    "Maintenance Cost Protect" -> {
                        val mcpInfo = viewModel.vehicleDetailsLiveData.value?.p_MCP_YN
                        // Any value other than exactly "Y" opens the why-to-opt screen, and that
                        // includes a null flag when no details are loaded.
                        if (mcpInfo.isNullOrEmpty() || mcpInfo != "Y") {
                            val args = ActionNavWhyToOpt("Maruti Cost Protect")
                            it.findNavController().navigate(args)
                        } else {
                            it.findNavController().navigate(R.id.action_nav_maruti_cost_protect)
                        }
                    }
                    "Acme Insurance" -> {
                        val miInfo = viewModel.vehicleDetailsLiveData.value?.p_MI_YN
                        // The same rule applies here, keyed on p_MI_YN.
                        if (miInfo.isNullOrEmpty() || miInfo != "Y") {
                            val args = ActionNavWhyToOpt("Maruti Insurance")
                            it.findNavController().navigate(args)
                        } else {
                            it.findNavController().navigate(R.id.action_nav_maruti_insurance)
                        }
                    }
                }
            }
            it.adapter = adapter
        }
    }

    /**
     * The type is not inspected, so every dialog result goes back through the activity's back
     * dispatcher.
     */
    override fun onDialogResult(type: String?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Car Details-Insurance & Protection")
        AdobeAnalytics.trackPageView("Rewards-Car Details-Insurance & Protection")
    }
}
