/*
 * Exposes the tab layout and view pager of the vehicle-information layout as typed fields. The
 * companion inflates without attaching, adds the root to the parent only on request, and always
 * finishes in bind. bind searches the tree by id and throws a NullPointerException with the
 * resource name of whichever required view is absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsator.rewards.R

/**
 * View binding of fragment_card_details_vehicle_info: the general information / specifications tabs and their pager.
 */
class FragmentCardDetailsVehicleInfoBinding(
    val root: LinearLayout,
    val tabCarDetails: TabLayout,
    val pagerCarDetails: ViewPager
) {
    companion object {
        /** Inflates fragment_card_details_vehicle_info; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCardDetailsVehicleInfoBinding {
            val view = inflater.inflate(R.layout.fragment_card_details_vehicle_info, parent, false)
            // A null parent turns this into a no-op through the safe call, leaving the root
            // unattached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_card_details_vehicle_info; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentCardDetailsVehicleInfoBinding {
            // These ids match the ones in the tips layout; each lookup only searches the view
            // passed in, so the two bindings never pick up each other's views.
            val tabCarDetails = view.findViewById<TabLayout>(R.id.tab_car_details)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_car_details))
            val pagerCarDetails = view.findViewById<ViewPager>(R.id.pager_car_details)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager_car_details))
            // The root must be a LinearLayout, or this cast throws after both views were found.
            return FragmentCardDetailsVehicleInfoBinding(view as LinearLayout, tabCarDetails, pagerCarDetails)
        }
    }
}
