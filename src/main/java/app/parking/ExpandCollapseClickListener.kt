/*
 * Toggles a collapsible section of the parking filter between expanded and collapsed on each
 * click. The shared expandedState ref holds the current state. When it is true, the two detail
 * texts, the detail layout and the covered-checkbox row are hidden, the expand icon is shown and
 * the container turns white. When it is false, all four become visible, the collapse icon is shown
 * and the container takes the filter background color. Because expandedState and the covered row
 * arrive as Ref objects, they are read at click time and the caller sees the updated state.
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

class ExpandCollapseClickListener(
    private val expandedState: Ref.BooleanRef,
    private val firstDetailText: TextView,
    private val secondDetailText: TextView,
    private val detailLayout: RelativeLayout,
    private val coveredCheckboxState: Ref.ObjectRef<RelativeLayout>,
    private val expandIcon: AppCompatImageView,
    private val fragment: CarParkingFragment,
    private val container: ConstraintLayout
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (expandedState.element) {
            expandedState.element = false
            firstDetailText.visibility = View.GONE
            secondDetailText.visibility = View.GONE
            detailLayout.visibility = View.GONE
            coveredCheckboxState.element.visibility = View.GONE
            expandIcon.setImageDrawable(fragment.resources.getDrawable(R.drawable.expand_in))
            container.setBackgroundColor(fragment.resources.getColor(R.color.white))
        } else {
            expandedState.element = true
            firstDetailText.visibility = View.VISIBLE
            secondDetailText.visibility = View.VISIBLE
            detailLayout.visibility = View.VISIBLE
            coveredCheckboxState.element.visibility = View.VISIBLE
            expandIcon.setImageDrawable(fragment.resources.getDrawable(R.drawable.collapse))
            container.setBackgroundColor(fragment.resources.getColor(R.color.filter_background_color))
        }
    }
}
