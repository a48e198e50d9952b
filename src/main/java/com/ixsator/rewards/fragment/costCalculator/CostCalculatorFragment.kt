/*
 * Runs a service cost calculator screen where the user picks a car, a service type, a city and a
 * workshop, then opens a cost summary screen and waits for its result. On RESULT_OK it navigates
 * to service booking with the selected vehicle, the service tag and the odometer reading. State is
 * shared through two activity-scoped Koin view models: DealerParkingViewModel holds the vehicle,
 * city list, city code and workshops, and DashboardViewModel holds pendingTag. The binding is set
 * in onCreateView before onViewCreated wires the listeners, and each pick calls
 * updateButtonVisibility to recheck whether the calculate button can show.
 */
package com.ixsator.rewards.fragment.costCalculator

import app.listeners.AppUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.popup.ServiceTypePopup
import app.rewards.callbacks.CityListTypeToken
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.vehicle.BookServiceAction
import addcar.ClickDispatcher
import adapter.CityAdapter
import app.databinding.CostCalculatorBinding
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CityModel
import costsummary.CityDropdownListener
import costsummary.CityPickCallback
import costsummary.KeyboardFocusListener
import costsummary.TextInputWatcher
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CostCalculatorFragment : Fragment() {
    /**
     * Both view models come from sharedViewModel, so selectedVehicle, pendingTag and cityList live
     * as long as the activity, not this fragment.
     */
    internal val dealerViewModel: DealerParkingViewModel by sharedViewModel()
    private val dashboardViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Null until onCreateView binds the inflated view, so every access outside onViewCreated uses
     * safe calls.
     */
    private var binding: CostCalculatorBinding? = null
    /**
     * Built on the first loading callback; it stays null if the fragment has no context at that
     * moment.
     */
    private val progressDialog by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }
    var cityAdapter: CityAdapter? = null
    /**
     * Sent with startActivityForResult in openCostSummary and matched again in onActivityResult.
     */
    private val RESULT_REQUEST_CODE = 1

    /**
     * The lambda refers to serviceTypePopup itself, which works because it only runs after a pick,
     * once the property is assigned. A null pick stores an empty pendingTag, which keeps the
     * calculate button hidden.
     */
    private val serviceTypePopup: ServiceTypePopup = ServiceTypePopup(1, false) { value, _ ->
        serviceTypePopup.dismiss()
        if (value != null) {
            dashboardViewModel.pendingTag = value
        } else {
            dashboardViewModel.pendingTag = ""
        }
        // Example: a label containing "Free Service" shows the odometer field and puts the plain
        // label in the field. A label like "Periodic Service" hides the odometer and shows
        // "Periodic Service - <popup distance> km" instead.
        val normalService = value?.contains("Free Service", ignoreCase = true) == true

        if (normalService) {
            binding?.odometerLayout?.visibility = View.VISIBLE
            binding?.serviceTypeField?.setText(value.toString())
        } else {
            binding?.odometerLayout?.visibility = View.GONE
            binding?.serviceTypeField?.setText(
                "$value - ${AppUtils.formatIndianNumber(serviceTypePopup.currentDistance.toString())} km"
            )

        }
        updateButtonVisibility()
    }

    /**
     * For "Periodic Service" the reading comes from the popup's currentDistance; otherwise it
     * comes from the typed odometer text, or "0" when that is blank. onActivityResult parses the
     * result with toInt, so it must be digits only.
     */
    private fun odometerValue(): String {
        val number = if (dashboardViewModel.pendingTag == "Periodic Service") {
            serviceTypePopup.currentDistance.toString()
        } else {
            if (binding?.odometerField?.text.toString().isBlank()) {
                "0"
            } else {
                binding?.odometerField?.text.toString()
            }
        }
        return number
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code leads to booking; cancelling the summary
        // leaves the form as it is.
        if (requestCode == RESULT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The dealer locator is cleared before the booking navigation, and selectedIndex
                // falls back to 0 when unset.
                dashboardViewModel.dealerLocator = null
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard)
                val action = BookServiceAction(
                    dealerViewModel.selectedIndex ?: 0,
                    dealerViewModel.selectedVehicle,
                    dashboardViewModel.pendingTag,
                    odometerValue().toInt(),
                )
                navController.navigate(action)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_service_cost_calculator, container, false)

        // Binds to the inflated fragment_service_cost_calculator layout; the rest of the fragment
        // reads views only through this binding.
        binding = CostCalculatorBinding.bind(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            binding.backButton.setOnClickListener {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_dashboard).navigateUp()
            }

            // Replaces any loading callback set earlier on the shared view model, so the latest
            // screen owns the progress dialog.
            dealerViewModel.loadingCallback = { isLoading ->
                if (isLoading) progressDialog?.show() else progressDialog?.dismiss()
            }

            // The dashboard calls this on back to close the service type popup, but only if its
            // window exists.
            dashboardViewModel.onCostCalculatorBack = {
                if (serviceTypePopup.popupWindow != null) {
                    serviceTypePopup.dismiss()
                }
            }
            binding?.let { binding ->
                initCityDropDown(binding)
            }
            // The summary opens first, then both text fields lose focus.
            binding.calculateButton.setOnClickListener {
                openCostSummary(binding)
                clearFieldFocus()
            }

            binding.serviceTypeField.setOnClickListener {
                clearFieldFocus()
                serviceTypeSelection(
                    binding, dealerViewModel.selectedVehicle, serviceTypePopup
                )
            }

            binding.carModelField.setOnClickListener {
                clearFieldFocus()
                onSelectCars(binding)
            }

            binding.workshopField.setOnClickListener {
                clearFieldFocus()
                toggleWorkshopSelection(binding)
            }
        }
    }

    private fun initCityDropDown(binding: CostCalculatorBinding) {
        // The city list is read from the bundled asset only once and kept in the shared view model
        if (dealerViewModel.cityList.value == null) {
            try {
                val json = dealerViewModel.context.assets.open("city-master.json")
                    .bufferedReader().use { it.readText() }
                val type = CityListTypeToken().type
                dealerViewModel.cityList.value = Gson().fromJson<List<CityModel>>(json, type)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The city pick, text and focus listeners each receive this fragment, and the pick and
        // dropdown listeners also receive the binding.
        dealerViewModel.onCitySelected = CityPickCallback(binding, this)
        cityAdapter = CityAdapter(dealerViewModel.cityList.value ?: ArrayList())
        binding.cityField.setAdapter(cityAdapter)
        binding.cityField.setOnItemClickListener(CityDropdownListener(binding, this))
        binding.cityField.addTextChangedListener(TextInputWatcher(this))
        binding.cityField.onFocusChangeListener = KeyboardFocusListener(this)
    }

    /** Opens the service type popup under the service type field (for the selected car). */
    private fun serviceTypeSelection(
        binding: CostCalculatorBinding,
        vehicle: com.ixsator.rewards.data_model.VehicleDetailsResultModel?,
        popup: ServiceTypePopup
    ) {
        // Nothing shows when the popup has no window yet.
        popup.popupWindow?.showAsDropDown(binding.serviceTypeField)
    }

    /** The service type popup, as the service type field's handler (addcar.ClickDispatcher 2) shows it. */
    val dropdown: ServiceTypePopup get() = serviceTypePopup

    /** Readies the form for the service type popup: the editable fields lose focus first. */
    fun prepareDropdown() {
        clearFieldFocus()
    }

    /** The dealer/parking view model, under the name the calculator's popup handlers use. */
    val viewModel: DealerParkingViewModel get() = dealerViewModel

    /**
     * The car field: a popup of the customer's cars ("Model - RegNo"); the picked car becomes the
     * selected vehicle and fills the field.
     */
    private fun onSelectCars(binding: CostCalculatorBinding) {
        val cars = dealerViewModel.dataListVehicle()
        val popup = android.widget.PopupMenu(binding.carModelField.context, binding.carModelField)
        // Each menu item's id and order are its index in cars, so the click handler maps back with
        // cars[item.itemId]. For example, the third car gets id 2.
        cars.forEachIndexed { index, car ->
            popup.menu.add(0, index, index, AppUtils.capitalizeWords(car.p_Model).toString() + " - " + car.p_RegOUT)
        }
        popup.setOnMenuItemClickListener { item ->
            dealerViewModel.selectedVehicle = cars[item.itemId]
            binding.carModelField.setText(item.title)
            updateButtonVisibility()
            true
        }
        popup.show()
    }

    /**
     * The workshop field: a popup of the workshop types (DealerParkingViewModel.workShops); the pick fills the field and
     * its code is kept by [app.callback.CostCalculatorItemListener].
     */
    private fun toggleWorkshopSelection(binding: CostCalculatorBinding) {
        val popup = androidx.appcompat.widget.PopupMenu(binding.workshopField.context, binding.workshopField)
        // Items carry only titles; CostCalculatorItemListener works out which workshop was picked.
        dealerViewModel.workShops.forEach { popup.menu.add(it.title) }
        popup.setOnMenuItemClickListener(app.callback.CostCalculatorItemListener(2, binding, this))
        // The check runs on every dismiss, whether or not a workshop was picked.
        popup.setOnDismissListener { updateButtonVisibility() }
        popup.show()
    }

    /**
     * Opens the cost summary of the chosen car, service type, city and workshop
     * ([CostSummaryActivity]); booking from there comes back through onActivityResult.
     */
    private fun openCostSummary(binding: CostCalculatorBinding) {
        val vehicle = dealerViewModel.selectedVehicle
        val intent = Intent(requireContext(), CostSummaryActivity::class.java)
        intent.putExtra("serviceType", dashboardViewModel.pendingTag)
        // Sends the same odometer value that booking later parses, so the summary and the booking
        // agree.
        intent.putExtra("kmRun", odometerValue())
        intent.putExtra("channel", dealerViewModel.lastQuery)
        intent.putExtra("city", dealerViewModel.cityCode)
        // The city code and the visible city text are sent separately.
        intent.putExtra("city_name", binding.cityField.text.toString())
        intent.putExtra("vin", vehicle?.vin)
        intent.putExtra("fuelTypeCode", vehicle?.p_FUEL_TYPE_CODE)
        // The model code falls back to an empty string, while vin and fuel type may be sent as
        // null.
        intent.putExtra("vehicle_model_cd", vehicle?.p_Model_cd ?: "")
        @Suppress("DEPRECATION")
        startActivityForResult(intent, RESULT_REQUEST_CODE)
    }

    /**
     * Only the city and odometer text fields are cleared; the popups need the keyboard focus out
     * of the way first.
     */
    fun clearFieldFocus() {
        binding?.let {
            it.cityField.clearFocus()
            it.odometerField.clearFocus()
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume records the page view with both trackers, including on return from the cost
        // summary.
        AnalyticsTracker.trackPageView("Rewards-Cost Calculator")
        AdobeAnalytics.trackPageView("Rewards-Cost Calculator")
    }

    // The calculate button is only shown once service type, city and workshop are all filled in
    internal fun updateButtonVisibility() {
        // pendingTag is set by the service type popup, while city and workshop are read from the
        // visible field text.
        val serviceTypeNotEmpty = AppUtils.isNotEmpty(dashboardViewModel.pendingTag)
        val cityNotEmpty = AppUtils.isNotEmpty(binding?.cityField?.text.toString())
        val workshopNotEmpty = AppUtils.isNotEmpty(binding?.workshopField?.text.toString())
        binding?.calculateButton?.visibility =
            if (serviceTypeNotEmpty && cityNotEmpty && workshopNotEmpty) View.VISIBLE else View.GONE

    }
}
