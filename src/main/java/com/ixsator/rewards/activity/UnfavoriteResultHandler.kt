/*
 * Applies a successful unfavourite result: sends the message to the view model's error and text
 * callbacks (the latter with the spot's id), sets isFavorite and the binding's favourite flag
 * false, then toasts it.
 */
package com.ixsator.rewards.activity

import android.widget.Toast
import com.ixsator.rewards.data_model.UpdateParkingRespone

class UnfavoriteResultHandler(private val fragment: ParkingDetailFragment) : (UpdateParkingRespone) -> Unit {
    override fun invoke(respone: UpdateParkingRespone) {
        fragment.bookingViewModel.errorCallback?.invoke(respone.message.orEmpty())
        fragment.bookingViewModel.textCallback?.invoke(respone.message.orEmpty(), fragment.parkingDetails.parkingIdNumber.orEmpty())
        fragment.isFavorite = false
        fragment.dataBinding.loading = false
        Toast.makeText(fragment.requireContext(), respone.message, Toast.LENGTH_LONG).show()
    }
}
