/*
 * Decides what follows a parking details response. For an "Available" or "Filling Fast" status it
 * builds a ParkingSuccessData from the parking and the response, then navigates to the confirm
 * screen with that data in a Bundle. For any other status it shows a message dialog instead. The
 * navigation controller comes from the favourite fragment's activity, and the dates come from its
 * view model.
 */
package com.ixsator.rewards.fragment.carParking

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.data_model.ParkingResponseModel
import com.ixsator.rewards.data_model.ParkingSuccessData
import java.io.Serializable
import app.listeners.AppUtils
import androidx.navigation.Navigation

class ParkingAvailabilityHandler(
    private val parking: Parking?,
    private val favoriteFragment: MyFavoriteFragment
) : Function1<ParkingResponseModel, Unit> {

    override fun invoke(response: ParkingResponseModel) {
        val isAvailable = response.availibilityStatus == "Available"
        val isFillingFast = response.availibilityStatus == "Filling Fast"

        if (isAvailable || isFillingFast) {
            val address = parking?.address

            // The second address line is only shown when it is set and not a placeholder
            val addressDisplay =
                if (address?.addressLine2 != null &&
                    !(address?.addressLine2).equals("NA", false) &&
                    !(address?.addressLine2)!!.contains("null", true)
                ) {
                    "${address?.addressLine1}," + "${address?.addressLine2}," + address?.city
                } else {
                    "${address?.addressLine1}," + address?.city
                }

            val navController = Navigation.findNavController(favoriteFragment.requireActivity(), R.id.nav_host_parking_fragment)

            val successData = ParkingSuccessData(
                parking!!.name,
                parking.parkingIdNumber,
                response.totalCost,
                parking.aggregatorName,
                favoriteFragment.viewModel.toDate,
                favoriteFragment.viewModel.fromDate,
                addressDisplay,
                response.cost,
                response.convenienceFee,
                response.tax,
                "parking",
                response.isFreeCouponApplicable,
                response.couponCode
            )

            val bundle = Bundle().apply {
                // Picks the Bundle put method by the class's type at runtime, trying Parcelable
                // first and then Serializable; if the class is neither, no "parking" entry is
                // added.
                if (Parcelable::class.java.isAssignableFrom(ParkingSuccessData::class.java)) {
                    putParcelable("parking", successData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ParkingSuccessData::class.java)) {
                    putSerializable("parking", successData)
                }
            }

            navController.navigate(R.id.action_myFavoriteFragment_to_confirmFragment, bundle)
        } else {
            // Only the exact status "Online slots are full" is replaced with a fixed message; any
            // other status text is shown as it is.
            val message = if (response.availibilityStatus == "Online slots are full") {
                "Sorry! Online parking slots are full. Please select another parking"
            } else {
                response.availibilityStatus
            }

            val alertDialog = AppUtils.showMessageDialog(
                R.layout.parking_full_slot,
                favoriteFragment.requireContext(),
                message, ""
            )
            alertDialog.show()
        }
    }
}
