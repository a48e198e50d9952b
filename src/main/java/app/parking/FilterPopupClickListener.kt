/*
 * Shows the filter popup under the fragment's filter view, loads the fragment's saved filter flags
 * into the eight checkboxes and attaches the handlers used while it is open. Each tap builds a new
 * PopupWindow around the same popupView and hands it to the apply and cancel handlers so they can
 * close it. Two BooleanRef boxes hold the expanded state of the two collapsible sections and are
 * shared with their expand listeners, which can flip them across taps. An analytics event is
 * logged first, labelled by the view model's view type.
 */
package app.parking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.AnalyticsTracker
import app.listeners2.ClickHandler
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.fragment.carParking.CarParkingFragment
import kotlin.jvm.internal.Ref

class FilterPopupClickListener(
    private val fragment: CarParkingFragment,
    private val popupView: View,
    private val checkBox1: AppCompatCheckBox,
    private val checkBox2: AppCompatCheckBox,
    private val checkBox3: AppCompatCheckBox,
    private val checkBox4: AppCompatCheckBox,
    private val checkBox5: AppCompatCheckBox,
    private val checkBox6: AppCompatCheckBox,
    private val checkBox7: AppCompatCheckBox,
    private val checkBox8: AppCompatCheckBox,
    private val listViewContainer: ConstraintLayout,
    private val mapViewContainer: ConstraintLayout,
    private val applyButton: RelativeLayout,
    private val cancelButton: RelativeLayout,
    private val listViewText: TextView,
    private val mapViewText: TextView,
    private val distanceOption: RelativeLayout,
    private val coveredCheckboxRef: Ref.ObjectRef<RelativeLayout>,
    private val distanceIcon: AppCompatImageView,
    private val highToLowOption: RelativeLayout,
    private val highToLowText: TextView,
    private val lowToHighOption: RelativeLayout,
    private val lowToHighText: TextView,
    private val lowToHighIcon: AppCompatImageView,
    private val distanceRef: Ref.ObjectRef<AppCompatTextView>,
    private val highToLowRef: Ref.ObjectRef<AppCompatTextView>,
    private val lowToHighRef: Ref.ObjectRef<AppCompatTextView>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val coveredCheckbox = coveredCheckboxRef
        val distance = distanceRef
        val highToLow = highToLowRef
        val lowToHigh = lowToHighRef

        // Any viewType other than "listView", including null, is logged as the map view event.
        if(fragment.parkingViewModel.viewType.equals("listView")){
            AnalyticsTracker.trackEvent("MSIL Rewards Listing Page - Filter", "Filter", "Click")
        } else {
            AnalyticsTracker.trackEvent("MSIL Rewards Map View Page - Filter", "Filter", "Click")
        }
        // Both sections start expanded, and the boxes are new on each open, so the flags restart
        // at true even if an earlier popup's sections were collapsed.
        var isOpen : Ref.BooleanRef = Ref.BooleanRef()
        isOpen.element = true
        var priceExpand : Ref.BooleanRef = Ref.BooleanRef()
        priceExpand.element = true
        val selectedCity: String = fragment.parkingViewModel.isLoading.toString()
        // Create the filter popup window
        val popupWindow = PopupWindow(fragment.requireContext())
        // Focusable lets the popup receive the back key, and outside touch lets a tap beyond it
        // dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView = popupView
        val margin = 10 // Define the margin you want on left, right, top, and bottom
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        val drawableWithMargin = InsetDrawable(transparentDrawable, margin)
        // The inset keeps the transparent background 10 pixels in from each edge of the window.
        popupWindow.setBackgroundDrawable(drawableWithMargin)
        val location = IntArray(2)
        fragment.binding.filterView.getLocationOnScreen(location)
        fragment.binding.filterView.let { popupWindow.showAsDropDown(it) }
        // Reloading from the fragment's flags discards ticks made in an earlier open that were
        // never applied.
        checkBox1.isChecked = fragment.isPriceSortSet
        checkBox2.isChecked = fragment.isPriceFilterSet
        checkBox3.isChecked = fragment.isTypeFilterSet
        checkBox4.isChecked = fragment.isOpenFilterSet
        checkBox5.isChecked = fragment.isBookingFilterSet
        checkBox6.isChecked = fragment.isFreeFilterSet
        checkBox7.isChecked = fragment.isCoveredFilterSet
        checkBox8.isChecked = fragment.isMonthlyPassSet
        val filterList = fragment.parkingViewModel.parkingList
        // Each item's isAdd is reset before filtering. The null-or-empty check also guards the
        // cast on the next line, which would throw on null.
        if (!filterList.isNullOrEmpty()) {
            for (item in fragment.parkingViewModel.parkingList as MutableList<Parking>) {
                item.isAdd = false
            }
        }
        // New listener instances are set on every open and replace the ones from earlier opens.
        listViewContainer.setOnClickListener(
            ExpandCollapseClickListener(
                isOpen,
                listViewText,
                mapViewText,
                distanceOption,
                coveredCheckbox,
                distanceIcon,
                fragment,
                listViewContainer
            )
        )

        mapViewContainer.setOnClickListener(
            PriceExpandClickListener(
                priceExpand,
                highToLowOption,
                highToLowText,
                lowToHighOption,
                lowToHighText,
                lowToHighIcon,
                fragment,
                mapViewContainer
            )
        )
        // The checkboxes go in as 1, 2, 7, 8, 3, 4, 5, 6, unlike the 1 to 8 order the sort
        // handlers take, so the order here must stay in step with this constructor's parameters.
        applyButton.setOnClickListener((FilterApplyClickListener(popupWindow,checkBox1, checkBox2, checkBox7, checkBox8,
            checkBox3, checkBox4, checkBox5, checkBox6, fragment, distance, highToLow, lowToHigh)))
        cancelButton.setOnClickListener((ClickHandler(3, fragment, popupWindow)))

    }
}
