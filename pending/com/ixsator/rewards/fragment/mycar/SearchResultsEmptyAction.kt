package com.ixsator.rewards.fragment.mycar

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsator.rewards.data_model.VehicleModel
import utils.hideViews
import utils.showViews

/**
 * When no vehicles came back, the list content is shown again and the result text hidden; in every
 * case the screen then pops back.
 */
class SearchResultsEmptyAction(
    private val vehicles: List<VehicleModel>,
    private val fragment: MyCarSearchFragment
) : () -> Unit {

    override fun invoke() {
        if (vehicles.size < 1) {
            fragment.context?.let { context ->
                showViews(context,
                    fragment.binding?.listContent?.root as ConstraintLayout?)
            }
            fragment.context?.let { context ->
                hideViews(context, fragment.binding?.searchResultText)
            }
        }
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
