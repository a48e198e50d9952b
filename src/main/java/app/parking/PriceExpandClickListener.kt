/*
 * Toggles the price sort section of the parking filter on each click. The expanded state lives in
 * a shared BooleanRef, so every holder of that ref sees the change. Each click flips the state and
 * sets the two price rows, the arrow icon and the container background to match.
 */
package app.parking

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import kotlin.jvm.internal.Ref

class PriceExpandClickListener(
    private val isPriceExpand: Ref.BooleanRef,
    private val priceLayoutOne: RelativeLayout,
    private val priceFilterOne: TextView,
    private val priceLayoutTwo: RelativeLayout,
    private val priceFilterTwo: TextView,
    private val arrowJ: AppCompatImageView,
    private val fragment: CarParkingFragment,
    private val cordperkingFilter: ConstraintLayout,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When expanded, the click collapses the section. Both price rows and their labels are set
        // to GONE so they take no layout space, the arrow shows expand_in and the container turns
        // white.
        if (isPriceExpand.element == true) {
            isPriceExpand.element = false
            priceLayoutOne.visibility = View.GONE
            priceFilterOne.visibility = View.GONE
            priceLayoutTwo.visibility = View.GONE
            priceFilterTwo.visibility = View.GONE
            arrowJ.setImageDrawable(fragment.resources.getDrawable(R.drawable.expand_in))
            cordperkingFilter.setBackgroundColor(fragment.resources.getColor(R.color.white))

        } else {
            // When collapsed, the click shows all four views, switches to the collapse arrow and
            // tints the container with the filter background colour.
            isPriceExpand.element = true
            priceLayoutOne.visibility = View.VISIBLE
            priceFilterOne.visibility = View.VISIBLE
            priceLayoutTwo.visibility = View.VISIBLE
            priceFilterTwo.visibility = View.VISIBLE
            arrowJ.setImageDrawable(fragment.resources.getDrawable(R.drawable.collapse))
            cordperkingFilter.setBackgroundColor(fragment.resources.getColor(R.color.filter_background_color))

        }
    }
}
