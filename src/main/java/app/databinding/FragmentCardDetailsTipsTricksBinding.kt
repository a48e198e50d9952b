/*
 * Binds the tab strip and the pager of the tips layout as typed fields. Lookups use findViewById
 * on the given view, so a match anywhere in its tree counts, including the view itself. The first
 * id that is missing ends bind with a NullPointerException that names it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsator.rewards.R

/**
 * View binding of fragment_card_details_tips_tricks: the maintenance / driving tabs and their pager.
 */
class FragmentCardDetailsTipsTricksBinding(
    val root: LinearLayout,
    val tabCarDetails: TabLayout,
    val pagerCarDetails: ViewPager
) {
    companion object {
        /** Inflates fragment_card_details_tips_tricks; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCardDetailsTipsTricksBinding {
            // The inflater uses parent only to build layout params; attaching is decided on the
            // next line.
            val view = inflater.inflate(R.layout.fragment_card_details_tips_tricks, parent, false)
            // When parent is null the safe call does nothing, even if attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_card_details_tips_tricks; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentCardDetailsTipsTricksBinding {
            val tabCarDetails = view.findViewById<TabLayout>(R.id.tab_car_details)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_car_details))
            val pagerCarDetails = view.findViewById<ViewPager>(R.id.pager_car_details)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager_car_details))
            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // succeeded.
            return FragmentCardDetailsTipsTricksBinding(view as LinearLayout, tabCarDetails, pagerCarDetails)
        }
    }
}
