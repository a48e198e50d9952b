/*
 * Car selection sheet callback: it ignores the selected list, navigates with a PoliciesNavAction
 * built from actionId, then closes the sheet.
 */
package com.ixsator.rewards.fragment

import androidx.navigation.Navigation
import app.listeners.PoliciesNavAction
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.R

class ListActionNavigator(private val fragment: CarSelectBottomSheet, private val actionId: Int) : (List<*>) -> Unit {

    override fun invoke(vehicles: List<*>) {
        fragment.activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(PoliciesNavAction(actionId))
        }
        // The sheet is dismissed even when no activity is attached and navigation was skipped.
        fragment.dismiss()
    }
}
