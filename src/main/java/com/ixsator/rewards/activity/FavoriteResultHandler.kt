/*
 * Applies a successful favourite result: sends the message to the view model's error and text
 * callbacks, sets isFavorite and the binding's loading flag (the screen's favourite state) true,
 * then toasts it.
 */
package com.ixsator.rewards.activity

import android.widget.Toast
import com.ixsator.rewards.data_model.UpdateParkingRespone

class FavoriteResultHandler(private val fragment: ParkingDetailFragment) : (UpdateParkingRespone) -> Unit {
    override fun invoke(respone: UpdateParkingRespone) {
        fragment.bookingViewModel.errorCallback?.invoke(respone.message.orEmpty())
        fragment.bookingViewModel.textCallback?.invoke(respone.message.orEmpty(), fragment.parkingDetails.parkingIdNumber.orEmpty())
        fragment.isFavorite = true
        fragment.dataBinding.loading = true
        Toast.makeText(fragment.requireContext(), respone.message, Toast.LENGTH_LONG).show()
    }
}
