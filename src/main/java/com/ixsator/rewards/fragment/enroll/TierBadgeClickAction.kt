/*
 * Turns a tapped BadgesDetails into navigation: it finds the controller of the activity's
 * nav_host_fragment_dashboard host and navigates with ActionNavBadgeDetails, which carries the
 * benefit_details title and those details.
 */
package com.ixsator.rewards.fragment.enroll

import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import app.listeners.ActionNavBadgeDetails

class TierBadgeClickAction(private val fragment: TierListFragment) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // Any other argument type makes this cast throw ClassCastException.
        val details = p0 as BadgesDetails
        val fragment = fragment
        // requireActivity throws if the fragment is no longer attached.
        val requireActivity = fragment.requireActivity()
        val findNavController = Navigation.findNavController(requireActivity, R.id.nav_host_fragment_dashboard)
        val string = fragment.getString(R.string.benefit_details)
        val directions = ActionNavBadgeDetails(string, details)
        findNavController.navigate(directions)
    }
}
