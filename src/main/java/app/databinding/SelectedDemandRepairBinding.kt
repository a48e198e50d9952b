/*
 * Binds the selected demand repair fragment: inflate creates the layout detached, adds it to the
 * parent only when asked, and hands it to bind, which casts the root to ConstraintLayout and
 * resolves the five children by id. A missing id throws NullPointerException with its resource
 * name.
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
 * View binding of fragment_selected_demand_repair (SelectedDemandRepairFragment): back button,
 * search field, the list of selected demand repairs with its empty-state text, and the calculate
 * (submit) button.
 */
class SelectedDemandRepairBinding(
    val root: ConstraintLayout,
    val back: ImageView,
    val etSearch: AppCompatEditText,
    val rvDemandRepairSelectedList: RecyclerView,
    val noDataFound: TextView,
    val btnCalculate: MaterialButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectedDemandRepairBinding {
            // false keeps the returned view the layout root that bind needs; a null parent with
            // attachToParent true leaves the view unattached.
            val view = inflater.inflate(R.layout.fragment_selected_demand_repair, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): SelectedDemandRepairBinding = SelectedDemandRepairBinding(
            view as ConstraintLayout,
            required(view, R.id.back),
            required(view, R.id.etSearch),
            required(view, R.id.rvDemandRepairSelectedList),
            required(view, R.id.noDataFound),
            required(view, R.id.btnCalculate)
        )

        /**
         * Searches below root only, so an id on the root view itself is not found.
         */
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
