/*
 * Shows the sort popup under the fragment's filter view, highlights the option matching the
 * fragment's current sort and wires each option to its handler. The option views come in
 * Ref.ObjectRef boxes that are passed on to the handlers, which recolour the same views when
 * tapped. Every tap creates a new PopupWindow around the same popupView and gives it to all three
 * handlers, so a handler can close the window that is showing. Handlers are attached only when the
 * view model's list has items.
 */
package app.parking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import kotlin.jvm.internal.Ref

class FilterPopupOpenListener(private val fragment: CarParkingFragment,
                              private val popupView: View, private val distanceRef: Ref.ObjectRef<AppCompatTextView>,
                              private val highToLowRef: Ref.ObjectRef<AppCompatTextView>, private val lowToHighRef: Ref.ObjectRef<AppCompatTextView>,
                              private val checkBox1:AppCompatCheckBox,
                              private val checkBox2:AppCompatCheckBox,
                              private val checkBox3:AppCompatCheckBox,
                              private val checkBox4:AppCompatCheckBox,
                              private val checkBox5:AppCompatCheckBox,
                              private val checkBox6:AppCompatCheckBox,
                              private val checkBox7:AppCompatCheckBox,
                              private val checkBox8:AppCompatCheckBox) : View.OnClickListener {
    override fun onClick(v: View?) {

        // FilterClearListener and FilterSortListener hold this window and dismiss it once they
        // have handled a tap.
        var filterWindow = PopupWindow(fragment.requireContext())
        filterWindow.isFocusable = true
        filterWindow.isTouchable = true
        // Outside touch together with focus lets a tap beyond the popup or the back key close it
        // without choosing a sort.
        filterWindow.isOutsideTouchable = true
        filterWindow.contentView = popupView
        // The flags are checked in the order distance, high-to-low, low-to-high, so only the first
        // set flag is highlighted. For example, sortByDistance and sortByHighToLow both true
        // highlights distance alone. The sort handlers clear the competing flags, so normally at
        // most one is set, and with none set all three options stay white.
        if(fragment.sortByDistance){
            (distanceRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.filter_background_color))
            (highToLowRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
        } else if (fragment.sortByHighToLow) {
            (distanceRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (highToLowRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.filter_background_color))
            (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
        } else if (fragment.sortByLowToHigh) {
            (distanceRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (highToLowRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.filter_background_color))
        } else {
            (distanceRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (highToLowRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
            (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
                fragment.resources.getColor(
                    R.color.white))
        }
        val margin = 10 // Define the margin you want on left, right, top, and bottom
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        val drawableWithMargin = InsetDrawable(transparentDrawable, margin)
        filterWindow.setBackgroundDrawable(drawableWithMargin)

        // showAsDropDown places the popup directly below the filter view.
        fragment.binding.filterView.let { filterWindow.showAsDropDown(it) }

        // Set up click listeners for the sort options
        val filterList = fragment.parkingViewModel.parkingList
        // With a null or empty list no handler is attached in this open, so the options keep
        // whatever listeners an earlier open left, if any; the handlers cast the list to
        // MutableList, which would fail on null. Distance goes to FilterClearListener, low-to-high
        // to FilterSortListener and high-to-low to CarParkingFilterClickListener, all with the
        // same window, checkboxes and boxes.
        if (!filterList.isNullOrEmpty()) {
            (distanceRef.element as AppCompatTextView).setOnClickListener(FilterClearListener(filterWindow,
                checkBox1, checkBox2, checkBox3, checkBox4, checkBox5 ,
                checkBox6, checkBox7, checkBox8, fragment, distanceRef, highToLowRef, lowToHighRef))

            (lowToHighRef.element as AppCompatTextView).setOnClickListener(FilterSortListener(filterWindow,
                checkBox1, checkBox2, checkBox3, checkBox4, checkBox5 ,
                checkBox6, checkBox7, checkBox8, fragment, distanceRef, highToLowRef, lowToHighRef))

            (highToLowRef.element as AppCompatTextView).setOnClickListener((CarParkingFilterClickListener(filterWindow,
                checkBox1, checkBox2, checkBox3, checkBox4, checkBox5 ,
                checkBox6, checkBox7, checkBox8, fragment, distanceRef, highToLowRef, lowToHighRef)))
        }

    }
}
