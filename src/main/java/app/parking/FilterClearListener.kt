/*
 * Toggles distance sorting when the distance option in the sort popup is tapped, then closes the
 * popup. All sort and filter state lives on the fragment, and the three option views arrive
 * through Ref.ObjectRef boxes shared with the other sort handlers. Turning the sort on reorders
 * the view model's list in place and resets every filter; turning it off asks the fragment to
 * fetch the list again.
 */
package app.parking

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.sort.SwitchingComparator
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import java.util.Collections
import kotlin.jvm.internal.Ref

class FilterClearListener(private val filterWindow: PopupWindow,
                          private val checkBox1: AppCompatCheckBox,
                          private val checkBox2: AppCompatCheckBox,
                          private val checkBox3: AppCompatCheckBox,
                          private val checkBox4: AppCompatCheckBox,
                          private val checkBox5: AppCompatCheckBox,
                          private val checkBox6: AppCompatCheckBox,
                          private val checkBox7: AppCompatCheckBox,
                          private val checkBox8: AppCompatCheckBox,
                          private val fragment: CarParkingFragment, private val distanceRef: Ref.ObjectRef<*>,
                          private val highToLowRef: Ref.ObjectRef<*>, private val lowToHighRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Toggle sorting by distance
        fragment.sortByLowToHigh = false
        fragment.sortByHighToLow = false
        (distanceRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.filter_background_color))
        (highToLowRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.white))
        (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.white))
        // The cast throws if parkingList is null, which FilterPopupOpenListener avoids by
        // attaching this handler only for a non-empty list; list is the same object, not a copy.
        val parkingList: MutableList<Parking> = fragment.parkingViewModel.parkingList as MutableList<Parking>
        val list = parkingList
        // A tap on an already active distance sort turns it off and reloads the list rather than
        // restoring an earlier order.
        if (fragment.sortByDistance){
            fragment.sortByDistance = false
            fragment.parkingViewModel.isSortApplied = false
            fragment.binding.sortApplied = fragment.parkingViewModel.isSortApplied
            fragment.fetchParkingList("", "")
        } else {
            // Sorts the view model's list in place, so onFilterChanged below receives the
            // reordered list.
            Collections.sort(parkingList, SwitchingComparator(2))
            fragment.sortByDistance = true
        }
        fragment.parkingViewModel.onFilterChanged?.invoke(list)
        // Both price flags were cleared above, so this holds only when distance sorting was just
        // turned on: a first tap sets the flag and resets all filters, and a second tap clears it
        // and takes the else branch.
        if(fragment.sortByDistance || fragment.sortByLowToHigh || fragment.sortByHighToLow) {
            fragment.parkingViewModel.isSortApplied = true
            fragment.parkingViewModel.isLoading = false
            fragment.binding.isLoading = fragment.parkingViewModel.isLoading
            fragment.binding.sortApplied = fragment.parkingViewModel.isSortApplied
            fragment.isPriceSortSet = false
            fragment.isPriceFilterSet = false
            fragment.isTypeFilterSet = false
            fragment.isOpenFilterSet = false
            fragment.isBookingFilterSet = false
            fragment.isFreeFilterSet = false
            fragment.isMonthlyPassSet = false
            fragment.isCoveredFilterSet = false
            checkBox1.isChecked = false
            checkBox2.isChecked = fragment.isPriceFilterSet
            checkBox3.isChecked = fragment.isTypeFilterSet
            checkBox4.isChecked = fragment.isOpenFilterSet
            checkBox5.isChecked = fragment.isBookingFilterSet
            checkBox6.isChecked = fragment.isFreeFilterSet
            checkBox7.isChecked = fragment.isCoveredFilterSet
            checkBox8.isChecked = fragment.isMonthlyPassSet
            // Throws if filteredParkingList is null.
            fragment.filteredParkingList!!.clear()
        } else {
            fragment.parkingViewModel.isSortApplied = false
            fragment.binding.sortApplied = fragment.parkingViewModel.isSortApplied
        }
        filterWindow.dismiss()
    }
}
