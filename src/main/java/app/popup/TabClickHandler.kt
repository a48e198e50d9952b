/*
 * Handles clicks on the three service-type tabs. It chooses which of the periodic and free layouts
 * is visible, reports free or unscheduled service to the popup's onSelect, and finally recolors
 * the tabs.
 */
package app.popup

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.R

internal class TabClickHandler(
    private val periodicLayout: ConstraintLayout?,
    private val freeLayout: ConstraintLayout?,
    private val popup: ServiceTypePopup
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (view.id) {
            R.id.tab_free -> {
                periodicLayout?.visibility = View.GONE
                freeLayout?.visibility = View.VISIBLE
                // Free service is reported only when serviceType is 1; the periodic tab reports
                // nothing here because the popup's OK button does that.
                if (popup.serviceType == 1) popup.onSelect.invoke("Free Service", false)
            }
            R.id.tab_periodic -> {
                periodicLayout?.visibility = View.VISIBLE
                freeLayout?.visibility = View.GONE
            }
            R.id.tab_unscheduled -> {
                periodicLayout?.visibility = View.GONE
                popup.onSelect.invoke("Unscheduled Service", false)
            }
        }
        // Every clicked view must be a TextView or this cast fails; a view with an unmatched id
        // only recolors all tabs to the default.
        popup.updateTabColors(view as TextView)
    }
}
