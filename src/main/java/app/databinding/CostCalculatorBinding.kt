/*
 * Holds the views of fragment_service_cost_calculator. inflate builds the tree and hands its root
 * to bind, which looks up the eight required children through a local helper and throws on the
 * first one absent. It passes the rest to the constructor in declared order. serviceType is a
 * read-only second name for serviceTypeField.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.R

/**
 * View binding of fragment_service_cost_calculator: back button, car model, city (drop-down),
 * workshop and service type fields, the odometer input with its layout, and the calculate button.
 */
class CostCalculatorBinding(
    val root: ConstraintLayout,
    val backButton: ImageButton,
    val carModelField: EditText,
    val cityField: AutoCompleteTextView,
    val workshopField: EditText,
    val serviceTypeField: EditText,
    val odometerLayout: TextInputLayout,
    val odometerField: TextInputEditText,
    val calculateButton: MaterialButton
) {
    /** The service type field, under the name the click dispatchers use. */
    val serviceType: EditText get() = serviceTypeField

    companion object {
        /** Inflates fragment_service_cost_calculator; the root is added to [parent] only when asked. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CostCalculatorBinding {
            val view = inflater.inflate(R.layout.fragment_service_cost_calculator, parent, false)
            // Attaching is kept separate from inflation so view stays the layout root that bind
            // casts; with a null parent nothing is attached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds an inflated fragment_service_cost_calculator; a missing view throws, naming its id. */
        @JvmStatic
        fun bind(view: View): CostCalculatorBinding {
            // The type parameter is inferred from the constructor slot each call fills, so
            // find(R.id.cityField) is read as an AutoCompleteTextView. The helper captures view so
            // it can report a missing id by its resource name.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so the root cast runs first and the first
            // missing id in this list is the one reported.
            return CostCalculatorBinding(
                view as ConstraintLayout, find(R.id.backButton), find(R.id.carModelField),
                find(R.id.cityField), find(R.id.workshopField), find(R.id.serviceTypeField),
                find(R.id.odometerLayout), find(R.id.odometerField), find(R.id.calculateButton)
            )
        }
    }
}
