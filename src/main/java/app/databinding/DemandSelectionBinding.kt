/*
 * Holds the ConstraintLayout root and six child views of fragment_demand_selection. inflate
 * creates the tree and passes its root to bind, which fetches each child through required and
 * builds the holder. The first absent id stops binding with a NullPointerException that names it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of fragment_demand_selection (DemandSelectionFragment): back button with the
 * selected count beside it, filter button, search field, the demand repair list and the apply
 * button.
 */
class DemandSelectionBinding(
    val root: ConstraintLayout,
    val backButton: ImageView,
    val countText: TextView,
    val filterButton: ImageView,
    val searchInput: AppCompatEditText,
    val recyclerView: RecyclerView,
    val applyButton: MaterialButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DemandSelectionBinding {
            // The parent supplies layout params only; attaching afterwards keeps view as the
            // layout root for bind's cast.
            val view = inflater.inflate(R.layout.fragment_demand_selection, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are evaluated in order, so if several ids are missing, the one listed first is
         * reported.
         */
        @JvmStatic
        fun bind(view: View): DemandSelectionBinding = DemandSelectionBinding(
            view as ConstraintLayout,
            required(view, R.id.backButton),
            required(view, R.id.countText),
            required(view, R.id.filterButton),
            required(view, R.id.searchInput),
            required(view, R.id.recyclerView),
            required(view, R.id.applyButton)
        )

        /**
         * findChildViewById returns null for an absent id, and the elvis turns that into the
         * exception carrying the id's resource name. T is inferred from the constructor slot being
         * filled.
         */
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
