/*
 * Handles a tap on the add-car control by recording an analytics event, then following the
 * action_nav_mycar_search navigation action with no arguments.
 */
package app.mycar.listeners

import android.view.View
import androidx.navigation.Navigation
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R

class AddCarClickListener : View.OnClickListener
{
    override fun onClick(v: View)
    {
        AnalyticsTracker.trackEvent("Acme Rewards-My Cars-Add Car", "Acme Rewards-Add Car", "Select")
        Navigation.findNavController(v).navigate(R.id.action_nav_mycar_search, null)
    }
}
