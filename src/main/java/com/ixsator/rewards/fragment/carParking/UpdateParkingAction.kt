/*
 * Passes the parking's id to the view model's deleteFavouriteParking2, with UpdateSuccessHandler
 * and UpdateFailureHandler as the callbacks. The index is unused, and a null parking sends a null
 * id.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class UpdateParkingAction(private val favoriteFragment: MyFavoriteFragment) : Function2<Int, Parking?, Unit> {

    override fun invoke(ignored: Int, parking: Parking?) {
        with(favoriteFragment.viewModel) {
            deleteFavouriteParking2(
                parking?.parkingIdNumber,
                UpdateSuccessHandler(favoriteFragment),
                UpdateFailureHandler(favoriteFragment)
            )
        }
    }
}
