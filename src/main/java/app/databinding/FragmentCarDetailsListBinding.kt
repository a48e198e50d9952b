/*
 * Holds typed references to the banner pager, its dots indicator and the sections list of one
 * inflated car-details layout. inflate never lets the inflater attach the view; it adds the root
 * to the parent itself when asked, then hands the view to bind. bind looks up each child by id and
 * stops at the first absent one with a NullPointerException that carries that id's resource name.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.ixsator.rewards.R

/**
 * View binding of fragment_car_details_list: the banner pager with its dots and the list of car detail sections.
 */
class FragmentCarDetailsListBinding(
    val root: LinearLayout,
    val bannerViewPager: ViewPager,
    val dotsIndicator: DotsIndicator,
    val recyclerView: RecyclerView
) {
    companion object {
        /** Inflates fragment_car_details_list; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCarDetailsListBinding {
            // Passing parent with false lets parent supply the layout params while the inflater
            // returns the inflated root itself; with true it would return parent instead.
            val view = inflater.inflate(R.layout.fragment_car_details_list, parent, false)
            // When parent is null the safe call skips addView even if attachToParent is true, so
            // the view stays detached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_car_details_list; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentCarDetailsListBinding {
            val bannerViewPager = view.findViewById<ViewPager>(R.id.banner_view_pager)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.banner_view_pager))
            val dotsIndicator = view.findViewById<DotsIndicator>(R.id.dots_indicator)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dots_indicator))
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // after all three lookups succeeded.
            return FragmentCarDetailsListBinding(view as LinearLayout, bannerViewPager, dotsIndicator, recyclerView)
        }
    }
}
