/*
 * Logs an analytics event for the edit profile tap, then navigates to the edit profile destination
 * with no arguments, using the NavController found from the clicked view.
 */
package app.profile

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R
import androidx.navigation.Navigation

class EditProfileClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        AnalyticsTracker.trackEvent("Example Club-Edit Profile", "Example Club-Edit Profile", "Select")
        Navigation.findNavController(v).navigate(R.id.nav_edit_profile, null)
    }
}
