/*
 * Turns the banner off. It saves "no" through SavePrefString into the CRM preferences and hides
 * the bottom layout if a binding exists. The string it receives is ignored.
 */
package app.vehicle

import app.listeners.AppUtils
import app.listeners.SavePrefString
import android.view.View
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class HideBannerHandler(private val fragment: DashBoardFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        AppUtils.editPreferences(
            fragment.appPreferences().crmPreferences,
            SavePrefString(fragment.appPreferences(), "no")
        )
        fragment.binding?.let {
            it.bottomLayout.visibility = View.GONE
        }
    }
}
