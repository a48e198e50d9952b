/*
 * Click handler that opens the documents screen through the dashboard navigation host. When the
 * fragment has no activity, the click does nothing.
 */
package app.vehicle

import android.view.View
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class DocumentsClick(private val fragment: DashBoardFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.activity?.let {
            Navigation.findNavController(
                it,
                R.id.nav_host_fragment_dashboard
            ).navigate(R.id.action_nav_documents, null)
        }
    }
}
