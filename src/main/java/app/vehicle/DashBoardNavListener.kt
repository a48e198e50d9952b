/*
 * Handles two dashboard clicks by kind: kind 0 moves the dashboard nav host to the documents
 * destination, and any other kind only logs a top-banner event.
 */
package app.vehicle

import android.view.View
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class DashBoardNavListener(private val fragment: DashBoardFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val mActivity = fragment.getActivity()
                // getActivity is null while the fragment is detached, so a late click does nothing
                // instead of failing in findNavController.
                if (mActivity != null) {
                    Navigation.findNavController(mActivity, R.id.nav_host_fragment_dashboard)
                        .navigate(R.id.action_nav_documents, null)
                }
            }
            else -> {
                fragment.analyticsHelper.logItemEvent(
                    "Dasboard_top_banner",
                    "Dasboard_top_banner_Click",
                    "Dashboard top banner"
                );
            }
        }
    }
}
