/*
 * Inflates or binds the insurance list layout and exposes its root and list. inflate inflates
 * detached, adds the view itself when asked and then passes it to bind. bind finds the list and
 * throws at once when the list is absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R

/**
 * View binding of fragment_maruti_insurance: the list of insurance details.
 */
class FragmentMarutiInsuranceBinding(
    val root: LinearLayout,
    val recyclerMarutiInsurance: RecyclerView
) {
    companion object {
        /** Inflates fragment_maruti_insurance; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMarutiInsuranceBinding {
            // Passing false keeps parent as the source of layout params without adding the view
            // yet.
            val view = inflater.inflate(R.layout.fragment_maruti_insurance, parent, false)
            // A null parent makes the safe call skip the add even if attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_maruti_insurance; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): FragmentMarutiInsuranceBinding {
            val recyclerMarutiInsurance = view.findViewById<RecyclerView>(R.id.recycler_maruti_insurance)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_maruti_insurance))
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return FragmentMarutiInsuranceBinding(view as LinearLayout, recyclerMarutiInsurance)
        }
    }
}
