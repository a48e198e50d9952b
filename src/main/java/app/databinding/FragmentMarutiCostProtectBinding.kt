/*
 * Inflates or binds the Cost Protect list layout and exposes its root and list. inflate always
 * inflates detached, adds the view itself if asked, then hands it to bind, which finds the list
 * and fails at once if it is absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R

/**
 * View binding of fragment_maruti_cost_protect: the list of Cost Protect details.
 */
class FragmentMarutiCostProtectBinding(
    val root: LinearLayout,
    val recyclerCostProtect: RecyclerView
) {
    companion object {
        /** Inflates fragment_maruti_cost_protect; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMarutiCostProtectBinding {
            // Inflating with attach false still lets parent supply layout params; the add happens
            // just below instead.
            val view = inflater.inflate(R.layout.fragment_maruti_cost_protect, parent, false)
            // With a null parent the safe call skips the add even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_maruti_cost_protect; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentMarutiCostProtectBinding {
            val recyclerCostProtect = view.findViewById<RecyclerView>(R.id.recycler_cost_protect)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_cost_protect))
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return FragmentMarutiCostProtectBinding(view as LinearLayout, recyclerCostProtect)
        }
    }
}
