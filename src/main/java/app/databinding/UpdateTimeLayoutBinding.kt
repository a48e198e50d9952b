/*
 * Binds the parking time dialog: inflate creates update_time_layout detached, adds it to the
 * parent only when asked, and passes it to bind, which casts the root to LinearLayout and resolves
 * ten views by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import com.ixsator.rewards.views.RadialPickerLayout

/**
 * View binding of update_time_layout (ParkingTimeDialog): start and end date texts (footerText,
 * minute), start and end time texts (submit, hour), the big hour / minute / AM / PM readout, the
 * clock face and the update button.
 */
class UpdateTimeLayoutBinding(
    val root: LinearLayout,
    val footerText: TextView,
    val minute: TextView,
    val submit: TextView,
    val hour: TextView,
    val hourText: TextView,
    val minText: TextView,
    val am: TextView,
    val pm: TextView,
    val pickerLayout: RadialPickerLayout,
    val btnUpdate: MaterialButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpdateTimeLayoutBinding {
            // false keeps the return value the layout root for bind to cast; a null parent leaves
            // the view unattached even when attaching is requested.
            val view = inflater.inflate(R.layout.update_time_layout, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): UpdateTimeLayoutBinding = UpdateTimeLayoutBinding(
            view as LinearLayout,
            required(view, R.id.footerText),
            required(view, R.id.minute),
            required(view, R.id.submit),
            required(view, R.id.hour),
            required(view, R.id.hourText),
            required(view, R.id.minText),
            required(view, R.id.am),
            required(view, R.id.pm),
            required(view, R.id.pickerLayout),
            required(view, R.id.btnUpdate)
        )

        /**
         * Searches only below root; a missing id throws with its resource name.
         */
        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
