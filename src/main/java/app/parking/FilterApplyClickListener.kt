/*
 * Applies the popup's eight filter checkboxes to the parking list held by the fragment's view
 * model. On click it rebuilds fragment.filteredParkingList, stores each box's state in a fragment
 * flag, and keeps every parking that passes all checked conditions. It then either restores the
 * full list when no box is checked or clears the sort options and their button colours. The result
 * goes to the view model's onFilterApplied callback. The popup is dismissed on every click, even
 * when the source list is empty.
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

class FilterApplyClickListener(
    private val popUpWindow: PopupWindow,
    private val openNowCheckBox: AppCompatCheckBox,
    private val bookNowCheckBox: AppCompatCheckBox,
    private val coveredCheckBox: AppCompatCheckBox,
    private val passCheckBox: AppCompatCheckBox,
    private val twentyFourHoursCheckBox: AppCompatCheckBox,
    private val not24HoursCheckBox: AppCompatCheckBox,
    private val cctvCheckBox: AppCompatCheckBox,
    private val unprotectedCheckBox: AppCompatCheckBox,
    private val fragment: CarParkingFragment,
    private val distanceFilter: Ref.ObjectRef<AppCompatTextView>,
    private val priceFilterHighToLow: Ref.ObjectRef<AppCompatTextView>,
    private val priceFilterLowToHigh: Ref.ObjectRef<AppCompatTextView>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
            // A fresh list is assigned on every click, so an earlier result is dropped even when
            // the source list turns out to be empty.
            fragment.filteredParkingList = ArrayList()
            // With a null or empty source list, the flags, sort state and callback are left
            // untouched and only the popup is closed.
            if (!fragment.getParkingViewModel().parkingList.isNullOrEmpty()) {
                val tempList = fragment.getParkingViewModel().parkingList as MutableList<Parking>
                // One slot per filter, in a fixed order; an empty slot means that filter is off.
                val filterArray = arrayListOf<String>()
                // Each box also sets one fragment flag, which stays on the fragment after the
                // popup closes.
                if (openNowCheckBox.isChecked) {
                    fragment.isPriceSortSet = true
                    filterArray.add("isOpenNow")
                } else {
                    filterArray.add("")
                    fragment.isPriceSortSet = false
                }

                if (bookNowCheckBox.isChecked) {
                    fragment.isPriceFilterSet = true
                    filterArray.add("isBookingAllowed")
                } else {
                    filterArray.add("")
                    fragment.isPriceFilterSet = false
                }

                if (coveredCheckBox.isChecked) {
                    fragment.isCoveredFilterSet = true
                    filterArray.add("isFree")
                } else {
                    filterArray.add("")
                    fragment.isCoveredFilterSet = false
                }

                if (passCheckBox.isChecked) {
                    fragment.isMonthlyPassSet = true
                    filterArray.add("isPaid")
                } else {
                    filterArray.add("")
                    fragment.isMonthlyPassSet = false
                }

                if (twentyFourHoursCheckBox.isChecked) {
                    fragment.isTypeFilterSet = true
                    filterArray.add("isOpenEntireTime")
                } else {
                    fragment.isTypeFilterSet = false
                    filterArray.add("")
                }

                if (not24HoursCheckBox.isChecked) {
                    fragment.isOpenFilterSet = true
                    filterArray.add("notAvailableParkingType")
                } else {
                    filterArray.add("")
                    fragment.isOpenFilterSet = false
                }

                if (cctvCheckBox.isChecked) {
                    fragment.isBookingFilterSet = true
                    filterArray.add("availableparkingType")
                } else {
                    filterArray.add("")
                    fragment.isBookingFilterSet = false
                }

                if (unprotectedCheckBox.isChecked) {
                    fragment.isFreeFilterSet = true
                    filterArray.add("isPassAvailable")
                } else {
                    filterArray.add("")
                    fragment.isFreeFilterSet = false
                }
                // A parking is kept only if it passes every slot whose string is non-empty; the
                // checks look only at whether a slot is empty, never at its text. For example,
                // with only the third box checked, every slot is empty except index 2, so only
                // parkings whose first vehicle has feeType "Free" are kept.
                tempList.forEach {
                    if (filterArray[0].isEmpty() ||
                        (it.isBookingAllowed && it.isParkingClosed.not())
                    ) {
                        if (filterArray[1].isEmpty() ||
                            it.isBookingAllowed
                        ) {
                            // A parking with no vehicle gives a null feeType, so it fails this
                            // free check but passes the not-free check below.
                            if (filterArray[2].isEmpty() ||
                                it.vehicle?.firstOrNull()?.feeType == "Free"
                            ) {
                                if (filterArray[3].isEmpty() ||
                                    it.vehicle?.firstOrNull()?.feeType != "Free"
                                ) {
                                    // Comparing these nullable values to true drops parkings whose
                                    // value is null whenever the slot is set.
                                    if (filterArray[4].isEmpty() || it.isOpenEntireTime == true) {
                                        // Slots 5 and 6 require structure to equal two different
                                        // strings, so checking both boxes keeps no parking; the
                                        // same holds for slots 2 and 3.
                                        if (filterArray[5].isEmpty() || it.structure == "Open Parking") {
                                            if (filterArray[6].isEmpty() || it.structure == "Closed Parking") {
                                                if (filterArray[7].isEmpty() || it.isPassAvailable == true) {
                                                    fragment.filteredParkingList?.add(it)
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
                // With no box checked, the loop above has already added every parking. The list is
                // rebuilt anyway so that isAdd is reset to false on each item, and the view model
                // is told that no filter is active.
                if (!openNowCheckBox.isChecked && !bookNowCheckBox.isChecked && !twentyFourHoursCheckBox.isChecked && !not24HoursCheckBox.isChecked && !cctvCheckBox.isChecked && !passCheckBox.isChecked && !coveredCheckBox.isChecked && !unprotectedCheckBox.isChecked) {
                    fragment.filteredParkingList?.clear()
                    tempList.forEach {
                        fragment.filteredParkingList!!.add(it)
                        it.isAdd = false

                    }
                    fragment.getParkingViewModel().isFilterApplied = false

                } else {
                    // Any checked box clears all three sort choices and repaints their buttons
                    // white, so the sort buttons show no selection after filtering.
                    fragment.getParkingViewModel().isFilterApplied = true
                    fragment.getParkingViewModel().priceLowHighSelected = false
                    fragment.sortByDistance = false
                    fragment.sortByLowPrice = false
                    fragment.sortByHighPrice = false
                    distanceFilter.element.setBackgroundColor(
                        fragment.resources.getColor(
                            R.color.white

                        )
                    )
                    priceFilterHighToLow.element.setBackgroundColor(
                        fragment.resources.getColor(
                            R.color.white

                        )
                    )
                    priceFilterLowToHigh.element.setBackgroundColor(
                        fragment.resources.getColor(
                            R.color.white

                        )
                    )

                    fragment.binding.priceLowHighSelected =
                        fragment.getParkingViewModel().priceLowHighSelected
                }
                // The binding's isLoading follows isFilterApplied, so it is true only when at
                // least one box is checked.
                fragment.binding.isLoading = fragment.getParkingViewModel().isFilterApplied
                // If the view model has a callback, it receives the filtered list itself, not a
                // copy.
                fragment.getParkingViewModel().onFilterApplied?.let {
                    it(fragment.filteredParkingList!!)
                }
            }
            popUpWindow.dismiss()


    }
}
