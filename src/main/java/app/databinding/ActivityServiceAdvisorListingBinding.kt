/*
 * View binding for the advisor listing screen. bind looks up the required child views by id, fails
 * fast if one is missing, and wraps them together with the root. The inflate overloads inflate the
 * layout and hand it to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ixsator.rewards.R

/**
 * View binding of activity_service_advisor_listing (ServiceAdvisorListingActivity): back button,
 * the dealer's name and address, and the list of service advisors.
 */
class ActivityServiceAdvisorListingBinding(
    val root: LinearLayout,
    val backBtn: ImageView,
    val dealerNameText: TextView,
    val dealerAddressText: TextView,
    val advisorList: RecyclerView
) {
    /** The advisor search field above the list (svSearchAdvisor). */
    val svSearchAdvisor: androidx.appcompat.widget.SearchView
        get() = root.findViewById(R.id.svSearchAdvisor)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityServiceAdvisorListingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityServiceAdvisorListingBinding {
            // Inflating with attach false and adding the view by hand keeps the inflated root as
            // the result rather than parent, which matters because bind casts it to LinearLayout.
            val view = inflater.inflate(R.layout.activity_service_advisor_listing, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityServiceAdvisorListingBinding = ActivityServiceAdvisorListingBinding(
            view as LinearLayout,
            required(view, R.id.backBtn),
            required(view, R.id.dealerNameText),
            required(view, R.id.dealerAddressText),
            required(view, R.id.advisorList)
        )

        // findChildViewById searches only root's descendants. A missing id throws
        // NullPointerException naming the resource, so a layout change surfaces at bind time
        // rather than as a later null.
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
