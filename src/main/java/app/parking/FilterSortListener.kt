/*
 * Toggles low-to-high sorting when that option in the sort popup is tapped, then closes the popup.
 * It follows the same steps as FilterClearListener does for distance: clear the competing sort
 * flags, highlight the tapped option, toggle, notify onFilterChanged, then reset every filter when
 * a sort remains. Turning the sort on hands the view model's list to
 * CarParkingFragment.sortByCategory; turning it off marks no sort applied and asks the fragment to
 * fetch the list again.
 */
package app.parking

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import kotlin.jvm.internal.Ref

class FilterSortListener(
    private val filterWindow: PopupWindow,
    private val checkBox1: AppCompatCheckBox,
    private val checkBox2: AppCompatCheckBox,
    private val checkBox3: AppCompatCheckBox,
    private val checkBox4: AppCompatCheckBox,
    private val checkBox5: AppCompatCheckBox,
    private val checkBox6: AppCompatCheckBox,
    private val checkBox7: AppCompatCheckBox,
    private val checkBox8: AppCompatCheckBox, private val fragment: CarParkingFragment,
    private val distanceRef: Ref.ObjectRef<*>, private val highToLowRef: Ref.ObjectRef<*>,
    private val lowToHighRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clearing these leaves sortByLowToHigh as the only flag the check further down can find
        // true.
        fragment.sortByDistance = false
        fragment.sortByHighToLow = false
        (distanceRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.white))
        (highToLowRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.white))
        (lowToHighRef.element as AppCompatTextView).setBackgroundColor(
            fragment.resources.getColor(
                R.color.filter_background_color))
        // Throws on a null list; FilterPopupOpenListener attaches this handler only when the list
        // has items.
        val parkingList: MutableList<Parking> = fragment.parkingViewModel.parkingList as MutableList<Parking>
        val list = parkingList
        // A tap on an active low-to-high sort turns it off and reloads the list rather than
        // restoring an earlier order.
        if (fragment.sortByLowToHigh){
            fragment.sortByLowToHigh = false
            fragment.parkingViewModel.isSortApplied = false
            fragment.binding.sortApplied = fragment.parkingViewModel.isSortApplied
            fragment.fetchParkingList("", "")
        } else {
            fragment.sortByLowToHigh = true
            CarParkingFragment.sortByCategory(parkingList)
        }
        // list is the same object handed to sortByCategory, and the ?.invoke skips the call when
        // no callback is set.
        fragment.parkingViewModel.onFilterChanged?.invoke(list)
        // True only when low-to-high was just turned on: a first tap sets the flag and clears all
        // filters and checkboxes, and a second tap clears it and takes the else branch.
        if (fragment.sortByDistance || fragment.sortByLowToHigh || fragment.sortByHighToLow){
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

        // Closes the popup on both paths.
        filterWindow.dismiss()
    }
}
