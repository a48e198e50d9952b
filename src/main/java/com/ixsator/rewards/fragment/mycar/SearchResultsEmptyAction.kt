/*
 * Runs when a vehicle search finishes. It reacts to an empty result and then always goes back.
 */
package com.ixsator.rewards.fragment.mycar

import app.listeners.AppUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.data_model.VehicleModel

class SearchResultsEmptyAction(
    private val vehicles: List<VehicleModel>,
    private val fragment: MyCarSearchFragment
) : () -> Unit {

    override fun invoke() {
        // For an empty list, the no-data layout is shown and the search field hidden before going
        // back. For a list of 3 vehicles, only the back navigation happens.
        if (vehicles.size < 1) {
            fragment.context?.let { context ->
                AppUtils.showViews(context,
                    fragment.binding?.nodataLayout?.root as ConstraintLayout?)
            }
            fragment.context?.let { context ->
                AppUtils.hideViews(context, fragment.binding?.editMycarSearch)
            }
        }
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
