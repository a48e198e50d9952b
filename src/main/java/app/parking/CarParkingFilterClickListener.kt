/*
 * Handles a click that toggles the fragment's high-to-low sort, using
 * CarParkingFragment.sortByPrice as the sorter. It first clears the distance and low-to-high flags
 * and highlights the high-to-low option. It then either turns the sort off and reloads the list,
 * or sorts the view model's list in place and publishes it. When the sort ends up on, every filter
 * flag on the fragment is cleared and the eight checkboxes are unchecked to match, and the popup
 * closes in both cases. The three option views are held in Ref.ObjectRef, so the views styled are
 * whatever the refs hold at click time.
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

class CarParkingFilterClickListener(
    private val window: PopupWindow,
    private val checkBox1: AppCompatCheckBox,
    private val checkBox2: AppCompatCheckBox,
    private val checkBox3: AppCompatCheckBox,
    private val checkBox4: AppCompatCheckBox,
    private val checkBox5: AppCompatCheckBox,
    private val checkBox6: AppCompatCheckBox,
    private val checkBox7: AppCompatCheckBox,
    private val checkBox8: AppCompatCheckBox,
    private val fragment: CarParkingFragment,
    private val distanceOption: Ref.ObjectRef<AppCompatTextView>,
    private val highToLowOption: Ref.ObjectRef<AppCompatTextView>,
    private val lowToHighOption: Ref.ObjectRef<AppCompatTextView>
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Only one sort may be active, so the other two sort flags are cleared before the
        // high-to-low flag is toggled below.
        fragment.sortByLowToHigh = false
        fragment.sortByDistance = false

        distanceOption.element.setBackgroundColor(
            fragment.resources.getColor(
                R.color.white
            )
        )
        highToLowOption.element.setBackgroundColor(
            fragment.resources.getColor(
                R.color.filter_background_color
            )
        )
        lowToHighOption.element.setBackgroundColor(
            fragment.resources.getColor(
                R.color.white
            )
        )

        // The cast gives the view model's own list, so sortByPrice reorders it in place before it
        // is passed on; the list must be a MutableList or the cast throws.
        val tempDisplayList = fragment.parkingViewModel.parkingList as MutableList<Parking>
        // A second click on an active high-to-low sort turns it off and reloads through
        // fetchParkingList rather than restoring an earlier order.
        if (fragment.sortByHighToLow) {
            fragment.sortByHighToLow = false
            fragment.parkingViewModel.isSortApplied = false // resetting sort
            fragment.binding.setSortApplied(fragment.parkingViewModel.isSortApplied)
            fragment.fetchParkingList("", "")
        } else {
            fragment.sortByHighToLow = true
            CarParkingFragment.sortByPrice(tempDisplayList)
            fragment.parkingViewModel.onParkingListUpdate?.invoke(tempDisplayList)
        }


        // With the other two flags just cleared, this test follows sortByHighToLow alone: true
        // after the sort branch, false after the reset branch.
        if (fragment.sortByDistance || fragment.sortByLowToHigh || fragment.sortByHighToLow) {
            fragment.parkingViewModel.isSortApplied = true
            fragment.parkingViewModel.isFilterApplied = false
            fragment.binding.setFilterApplied(fragment.parkingViewModel.isFilterApplied)
            fragment.binding.setSortApplied(fragment.parkingViewModel.isSortApplied)

            // sorting clears every filter
            fragment.isPriceSortSet = false
            fragment.isPriceFilterSet = false
            fragment.isTypeFilterSet = false
            fragment.isOpenFilterSet = false
            fragment.isBookingFilterSet = false
            fragment.isFreeFilterSet = false
            fragment.isMonthlyPassSet = false
            fragment.isCoveredFilterSet = false

            // checkBox1 is unchecked directly to match isPriceSortSet; the rest mirror the flags
            // just cleared, so each box lines up with one flag.
            checkBox1.setChecked(false)
            checkBox2.setChecked(fragment.isPriceFilterSet)
            checkBox3.setChecked(fragment.isTypeFilterSet)
            checkBox4.setChecked(fragment.isOpenFilterSet)
            checkBox5.setChecked(fragment.isBookingFilterSet)
            checkBox6.setChecked(fragment.isFreeFilterSet)
            checkBox7.setChecked(fragment.isCoveredFilterSet)
            checkBox8.setChecked(fragment.isMonthlyPassSet)

            // filteredParkingList must be non-null here or the !! throws.
            fragment.filteredParkingList!!.clear()
        } else {
            fragment.parkingViewModel.isSortApplied = false // resetting sort
            fragment.binding.setSortApplied(fragment.parkingViewModel.isSortApplied)
        }

        window.dismiss()
    }
}
