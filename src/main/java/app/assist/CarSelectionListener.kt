/*
 * Reacts to the car spinner's choice by updating the fragment's vehicle view model and then
 * refreshing the screen.
 */
package app.assist

import android.view.View
import android.widget.AdapterView
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment

/**
 * The S-Assist dashboard's car spinner: the picked car becomes the selected one, the screen
 * switches to its channel's variant and its details are loaded.
 */
class CarSelectionListener(private val fragment: AssistDashBoardFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The selection reaches the view model before the views refresh and the details load.
        fragment.vehicleViewModel.selectedIndex = position
        fragment.vehicleViewModel.selectVehicle(position)
        fragment.updateViewsForVariant()
        fragment.loadVehicleDetail()
    }

    /**
     * Clearing the selection leaves the previous car in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
