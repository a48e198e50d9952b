/*
 * View binding for the registration-number screen. It looks up every view once, when built from
 * the root, and exposes some of them under second names through read-through getters.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R

/**
 * View binding of fragment_add_car_reg_no: the registration-number form (addCarLayout) and the
 * "no car added" state (noCarView) with its greeting. The click listeners reach some views under a
 * second name; those names are listed after the views.
 */
class AddCarRegNoBinding private constructor(val root: ConstraintLayout) {
    /**
     * A missing id fails at construction with Kotlin's null-check NullPointerException, which does
     * not name the resource, unlike the other bindings' lookups.
     */
    val nameHi: TextView = root.findViewById(R.id.nameHi)
    val textNoCarAdded: TextView = root.findViewById(R.id.textNoCarAdded)
    val editRegNo: EditText = root.findViewById(R.id.editRegNo)
    val plusSign: ImageView = root.findViewById(R.id.plusSign)
    val textAddNewCar: TextView = root.findViewById(R.id.textAddNewCar)
    val button: MaterialButton = root.findViewById(R.id.button)
    val addCarLayout: LinearLayout = root.findViewById(R.id.addCarLayout)
    val noCarView: LinearLayout = root.findViewById(R.id.noCarView)

    /** The greeting ("Hi name"), nameHi. */
    val greetingText: TextView get() = nameHi

    /** The text under the greeting, textNoCarAdded. */
    val descriptionText: TextView get() = textNoCarAdded

    /** The registration number field, editRegNo. */
    val regNoInput: EditText get() = editRegNo

    /** The form state, addCarLayout. */
    val emptyState: LinearLayout get() = addCarLayout

    /** The "no car added" state, noCarView. */
    val contentView: LinearLayout get() = noCarView

    companion object {
        @JvmStatic
        fun bind(view: View): AddCarRegNoBinding = AddCarRegNoBinding(view as ConstraintLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddCarRegNoBinding {
            // Inflates without attaching so the layout root is returned, then adds it to parent if
            // asked. With a null parent, the attach flag has no effect.
            val view = inflater.inflate(R.layout.fragment_add_car_reg_no, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): AddCarRegNoBinding = inflate(inflater, null, false)
    }
}
