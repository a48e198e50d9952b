/*
 * Car selection sheet callback: it ignores the passed vin, navigates with a ClaimsNavAction built
 * from actionId, then closes the sheet.
 */
package com.ixsator.rewards.fragment

import androidx.navigation.Navigation
import app.listeners.ClaimsNavAction
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.R

class StringSelectNavigator(private val fragment: CarSelectBottomSheet, private val actionId: Int) : (String) -> Unit {

    override fun invoke(vin: String) {
        fragment.activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(ClaimsNavAction(actionId))
        }
        // The sheet is dismissed even when no activity is attached and navigation was skipped.
        fragment.dismiss()
    }
}
