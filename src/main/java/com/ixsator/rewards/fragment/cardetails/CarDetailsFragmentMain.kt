/*
 * Hosts the car details header: a vehicle spinner, a label with the vehicle's channel and a close
 * button. onAttach copies the vehicle from the navigation arguments into the activity-scoped
 * VehicleInfoViewModel, which other car details screens read. onViewCreated stops early in two
 * cases: when a destination extra is present, or when the view model already has a selected index.
 * Otherwise the spinner is filled from the saved vehicle list and preselected on the current
 * vehicle. Choosing a new vehicle updates the shared vehicle and loads its vehicle masters.
 */
package com.ixsator.rewards.fragment.cardetails

import adapter.VehicleSpinnerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.VehicleMasterRequest
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.databinding.SpinnerCardBinding
import rewards.fragments.CarDetailsFragmentMainArgs
import app.listeners2.ClickDispatcher3
import app.rewards.callbacks.VehicleInfoViewModel

class CarDetailsFragmentMain : Fragment() {
    private var binding: SpinnerCardBinding? = null

    private val viewModel by activityViewModels<VehicleInfoViewModel>()
    private val args by navArgs<CarDetailsFragmentMainArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach so the shared vehicle is set before this fragment's views read it.
        viewModel.vehicleDetails = args.carDetails
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_car_details_fragment_main,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a destination extra present, only the vehicle spinner is hidden
        val handled = activity?.let {
            AppUtils.getDestinationExtra(it)?.toInt()?.let {
                context?.let { c ->
                    AppUtils.hideViews(c, binding?.spinnerSelect)
                }
            }
        }
        // A non-null result means hideViews ran for a destination extra. In that case all setup
        // below is skipped, including the close button listener.
        if (handled != null) return

        binding!!.also {
            it.label = viewModel.vehicleDetails?.channel

            // A value of -1 means no index has been chosen yet. Any other index hides the card,
            // and because also is inline, this return leaves onViewCreated itself.
            if (viewModel.selectedIndex == -1) {
                binding?.cardContainer?.visibility = View.VISIBLE
            } else {
                binding?.cardContainer?.visibility = View.GONE
                return
            }

            // This lets the view model enable or disable the spinner later on.
            viewModel.onRefreshChanged = { isEnabled ->
                binding?.spinnerSelect?.isEnabled = isEnabled
            }

            viewModel.onRefreshChanged?.invoke(true)

            val adapter = VehicleSpinnerAdapter(
                requireContext(),
                viewModel.appPreferences.vehicleDetailsList
            )

            binding?.spinnerSelect?.adapter = adapter

            val itemCount = viewModel.appPreferences.vehicleDetailsList.size

            var index = 0

            // This is a linear search using equals on the result model, and the first match is
            // selected. With no match, the spinner stays on its default first position.
            while (index < itemCount) {
                if (viewModel.appPreferences.vehicleDetailsList[index] == viewModel.vehicleDetails) {
                    binding?.spinnerSelect?.setSelection(index)
                    break
                }
                index++
            }

            binding?.buttonClose?.setOnClickListener(ClickDispatcher3(12, this))
            // This runs after the invoke(true) above, so the spinner starts disabled until the
            // view model calls onRefreshChanged with true.
            binding?.spinnerSelect?.isEnabled = false
            binding?.spinnerSelect?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    try {
                        // A null or non-model item makes this cast throw. The catch then only
                        // prints the trace, and the previous vehicle stays in place.
                        viewModel.vehicleDetails = binding?.spinnerSelect?.selectedItem as VehicleDetailsResultModel
                        binding!!.label = viewModel.vehicleDetails!!.channel
                        context?.let {
                            if (AppUtils.isNetworkAvailable(it)) {
                                // Masters are requested by model and variant code, and a missing
                                // code is sent as an empty string. When offline, the label is
                                // still updated but only a toast appears.
                                viewModel.loadVehicleMasters(
                                    VehicleMasterRequest(
                                        viewModel.vehicleDetails?.p_Model_cd.orEmpty(),
                                        viewModel.vehicleDetails?.p_Var_cd.orEmpty()
                                    )
                                )
                            } else {
                                context?.let { c ->
                                    AppUtils.showToast(c, R.string.no_internet)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Car Details")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so the close button gets its listener even on the
        // early-return paths there.
        binding?.buttonClose?.setOnClickListener(ClickDispatcher3(12, this))
    }
}
