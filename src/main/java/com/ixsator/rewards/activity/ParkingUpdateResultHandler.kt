/*
 * Passes an update result's message and the shown spot's id to the view model's text callback, if
 * one is set, then toasts that message.
 */
package com.ixsator.rewards.activity

import android.widget.Toast
import com.ixsator.rewards.data_model.UpdateParkingRespone

class ParkingUpdateResultHandler(private val fragment: ParkingDetailFragment) : (UpdateParkingRespone) -> Unit {
    override fun invoke(respone: UpdateParkingRespone) {
        fragment.bookingViewModel.textCallback?.invoke(respone.message.orEmpty(), fragment.parkingDetails.parkingIdNumber.orEmpty())
        Toast.makeText(fragment.requireContext(), respone.message, Toast.LENGTH_LONG).show()
    }
}
