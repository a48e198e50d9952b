/*
 * Opens a screen whose only content is one fragment container, copies the launching intent's
 * string extras into this activity's booking view model, and then adds the summary fragment. The
 * fields are filled before the transaction is committed, so the fragment finds them set when it
 * first reads the view model.
 */
package com.ixsator.rewards.fragment.costCalculator

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.rewards.callbacks.ServiceBookingViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import costsummary.CostSummaryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cost summary of a cost-calculator estimate: hosts costsummary.CostSummaryFragment in
 * R.id.container (as DemandRepairActivity does), with this activity's ServiceBookingViewModel
 * filled from the calculator's extras ("serviceType", "kmRun", "channel" = workshop code, "city",
 * "city_name", "vin", "fuelTypeCode", "vehicle_model_cd") in the order the cost request
 * (CostPartRequestModel) takes them. Booking from the summary hands the total back ("cost") with
 * RESULT_OK, which the calculator's onActivityResult turns into the booking screen.
 */
class CostSummaryActivity : BaseActivity() {

    /**
     * Created by Koin's viewModel delegate on first access and kept with the activity across
     * configuration changes.
     */
    val viewModel: ServiceBookingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code rather than inflated, and it is given R.id.container so
        // the transaction below can target it.
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        // Missing extras become empty strings, except the mileage, which falls back to "0" so it
        // still reads as a number.
        viewModel.serviceType = intent.getStringExtra("serviceType") ?: ""
        viewModel.mileage = intent.getStringExtra("kmRun") ?: "0"
        // CostSummaryFragment sends modelCode, variantCode, mileage, service type, dealerCode,
        // locationCode, fuel type and regionCode as channel, city code, odometer, service type,
        // vin, city name, fuel type and vehicle model.
        viewModel.modelCode = intent.getStringExtra("channel") ?: ""
        viewModel.variantCode = intent.getStringExtra("city") ?: ""
        viewModel.dealerCode = intent.getStringExtra("vin") ?: ""
        viewModel.locationCode = intent.getStringExtra("city_name") ?: ""
        viewModel.fuelType = intent.getStringExtra("fuelTypeCode") ?: ""
        viewModel.regionCode = intent.getStringExtra("vehicle_model_cd") ?: ""
        // Set before the fragment is added, so the summary sees the flag from its first read.
        viewModel.returnCostResult = true
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // summary fragment, and replacing again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CostSummaryFragment())
                .commit()
        }
    }
}
