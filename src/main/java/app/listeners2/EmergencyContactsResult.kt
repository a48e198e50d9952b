package app.listeners2

import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.profile.ProfileViewFragment

/**
 * Receives the number of saved emergency contacts fetched from the profile screen and opens the
 * matching screen: the blank one for none, else the list.
 */
class EmergencyContactsResult(private val fragment: ProfileViewFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val navController =
            Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment_dashboard)
        val actionId = if (count <= 0) {
            R.id.action_nav_emergency_contact_blank
        } else {
            R.id.action_nav_emergency_contact
        }
        navController.navigate(actionId, null)
    }
}
