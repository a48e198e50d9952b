package com.ixsator.rewards.fragment.carParking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * OnScrollListener that reports the list position to the view model's listener on every scroll
 */
class ParkingScrollListener(
    private val fragment: CarParkingFragment,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    /**
     * Each scroll event reports the layout manager's P0() value for the watched list, which may
     * differ from the view that scrolled. The cast fails if the layout manager is not a
     * LinearLayoutManager.
     */
    override fun onScrolled(scrolledView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(scrolledView, dx, dy)

        // Report the position of the watched list, if a listener is set
        fragment.parkingViewModel.scrollPositionListener?.invoke(
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        )

        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().toString()
    }
}
