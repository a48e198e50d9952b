/*
 * Wraps the LinearLayout root and the RecyclerView of car_detail_fragment_insurance. inflate
 * builds the tree and passes its root to bind, which requires the recycler and casts the root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R

/**
 * View binding of car_detail_fragment_insurance: the list of insurance products of the car.
 */
class CarDetailFragmentInsuranceBinding(
    val root: LinearLayout,
    val recycler: RecyclerView
) {
    companion object {
        /** Inflates car_detail_fragment_insurance; the root is added to [parent] only when [attachToParent] is true. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CarDetailFragmentInsuranceBinding {
            // The parent only supplies layout params here. Attaching separately keeps view as the
            // layout root that bind casts, and with a null parent nothing is attached.
            val view = inflater.inflate(R.layout.car_detail_fragment_insurance, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated car_detail_fragment_insurance; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: android.view.View): CarDetailFragmentInsuranceBinding {
            // findViewById returns null for an absent id; the elvis turns that into an exception
            // naming the id.
            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler))
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return CarDetailFragmentInsuranceBinding(view as LinearLayout, recycler)
        }
    }
}
