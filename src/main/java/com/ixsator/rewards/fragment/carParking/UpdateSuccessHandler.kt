/*
 * Shows the response message as a long toast, then calls the view model's fetchFavouriteParkings2.
 * It passes ParkingListUpdater and EmptyStringConsumer as that call's two callbacks.
 */
package com.ixsator.rewards.fragment.carParking

import android.widget.Toast
import com.ixsator.rewards.data_model.UpdateParkingRespone
import app.parking.EmptyStringConsumer
import app.parking.ParkingListUpdater

class UpdateSuccessHandler(private val favoriteFragment: MyFavoriteFragment) : Function1<UpdateParkingRespone, Unit> {

    override fun invoke(response: UpdateParkingRespone) {
        val message = response.message

        Toast.makeText(favoriteFragment.requireContext(), message, Toast.LENGTH_LONG).show()

        with(favoriteFragment.viewModel) {
            fetchFavouriteParkings2(ParkingListUpdater(favoriteFragment), EmptyStringConsumer)
        }
    }
}
