/*
 * On each scroll event, reports the index of the list's first visible row to the fragment's
 * parkingViewModel.selectedIndexCallback. The list must use a LinearLayoutManager, or the cast
 * throws.
 */
package com.ixsator.rewards.fragment.carParking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ParkingListScrollListener2(
    private val fragment: CarParkingFragment,
    private val listView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Read but not used
        val currentIndex = CarParkingFragment.DEFAULT_INDEX
        val callback = fragment.parkingViewModel.selectedIndexCallback
        // Nothing is reported while no callback is set.
        if (callback != null) {
            val layoutManager = listView.layoutManager as LinearLayoutManager
            // The result can be RecyclerView.NO_POSITION (-1) when no row is on screen, and the
            // callback gets that value.
            callback.invoke(layoutManager.findFirstVisibleItemPosition())
        }

        val layoutManager2 = listView.layoutManager as LinearLayoutManager
        // Result not used
        layoutManager2.findFirstVisibleItemPosition().toString()
    }
}
