/*
 * Kotlin holder of an inflated row_city view. bind casts the root to ConstraintLayout, and the
 * label is looked up once when the holder is built. inflate creates the row and passes it to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.R

/**
 * View binding of row_city, one city of the city drop-down (CityAdapter): only its label.
 */
class RowCityBinding private constructor(val root: ConstraintLayout) {
    val txtDropDownLabel: TextView = root.findViewById(R.id.txtDropDownLabel)

    companion object {
        @JvmStatic
        fun bind(view: View): RowCityBinding = RowCityBinding(view as ConstraintLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowCityBinding {
            val view = inflater.inflate(R.layout.row_city, parent, false)
            // Unlike the Java holders, a null parent with attachToParent true just skips the add.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
