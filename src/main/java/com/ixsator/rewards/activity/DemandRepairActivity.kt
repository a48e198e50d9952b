/*
 * Hosts the demand-repair fragments in one code-built container, and fills the shared
 * ServiceBookingViewModel first when it only views an existing selection.
 */
package com.ixsator.rewards.activity

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.rewards.callbacks.ServiceBookingViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DemandRepair
import navigation.DemandSelectionFragment
import navigation.SelectedDemandRepairFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Demand repairs of a service booking (opened from Book Service with the dealer "for_cd", "vin",
 * "channel", "city", "city_name", "vehicle_model", "kmRun", "serviceType", fuel type and flags).
 * The screens run in R.id.container and share this activity's ServiceBookingViewModel: the demand
 * selection first (DemandSelectionFragment), then the selected list (SelectedDemandRepairFragment)
 * and the cost summary. With "view" set the already selected repairs ("selected") open directly in
 * the selected list. SelectedDemandRepairFragment returns the selection under "demand".
 */
class DemandRepairActivity : BaseActivity() {

    val viewModel: ServiceBookingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and running this again would reset the screen and add the selected repairs to
        // the view model a second time.
        if (savedInstanceState == null) {
            val viewOnly = intent.getBooleanExtra("view", false)
            if (viewOnly) {
                val selected: ArrayList<DemandRepair>? = intent.getParcelableArrayListExtra("selected")
                // A missing "selected" list leaves the selection empty.
                if (selected != null) viewModel.selectedServices.addAll(selected)
            }
            // View mode opens straight on the selected list; otherwise the flow starts at the
            // demand selection.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    if (viewOnly) SelectedDemandRepairFragment() else DemandSelectionFragment()
                )
                .commit()
        }
    }
}
