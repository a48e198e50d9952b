/*
 * Reports the index of the first visible row to the parking view model's indexCallback on every
 * scroll event, doing nothing while that callback is null.
 */
package com.ixsator.rewards.fragment.carParking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarParkingScrollListener(
    private val fragment: CarParkingFragment,
    private val view: RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The list must use a LinearLayoutManager, since the cast fails for any other kind; the
        // position is read from the view passed in at construction.
        fragment
            .getParkingViewModel()
            .indexCallback
            ?.invoke((view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().toString()
    }
}
