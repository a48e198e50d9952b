/*
 * Handles the availability response for a chosen parking spot. When the status is "Available" or
 * "Filling Fast", it builds a one-line address and navigates to the confirm screen. It passes a
 * ParkingSuccessData holding the spot's details, the response's costs and the view model's start
 * and end times. Any other status opens a message dialog instead.
 */
package app.parking

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.data_model.ParkingResponseModel
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class ParkingAvailabilityHandler(
    private val parking: Parking?,
    private val fragment: CarParkingFragment
) : ((ParkingResponseModel) -> Unit) {
    override fun invoke(p1: ParkingResponseModel) {
        if (p1.availibilityStatus == "Available" || p1.availibilityStatus == "Filling Fast") {
            val address = parking?.address
            if (address?.addressLine1 != null) {
                address.addressLine1
            }
            // the second address line is left out when it is missing or a placeholder
            val adAddress =
                if (address?.addressLine2 != null && !address.addressLine2.equals("NA")
                    && !address.addressLine2!!.contains("null", ignoreCase = true)
                ) {
                    "${address.addressLine1},${address.addressLine2},${address.city}"
                } else {
                    "${address?.addressLine1},${address?.city}"
                }

            // Example of the address built above: lines "A" and "B" in city "C" give "A,B,C",
            // while a second line of "NA" gives "A,C". The !! on parking, startTime and endTime
            // means all three must be set when the spot is available. The couponCode is passed
            // only when AppUtils.isNotEmpty accepts it, otherwise an empty string.
            fragment.requireActivity().findNavController(R.id.nav_host_parking_fragment).navigate(
                R.id.action_carParkingFragment_to_confirmFragment,
                bundleOf(
                    "parking" to ParkingSuccessData(
                        parking!!.name,
                        parking.parkingIdNumber,
                        p1.totalCost,
                        parking.aggregatorName,
                        fragment.parkingViewModel.startTime!!,
                        fragment.parkingViewModel.endTime!!,
                        adAddress,
                        p1.cost,
                        p1.convenienceFee,
                        p1.tax,
                        "parking",
                        p1.isFreeCouponApplicable,
                        if (AppUtils.isNotEmpty(p1.couponCode)) p1.couponCode else ""
                    )
                )
            )
        } else {
            // The "Online slots are full" status is replaced by a fuller sentence; any other
            // status is shown as sent, and a null one becomes an empty message through orEmpty.
            val message =
                if (p1.availibilityStatus == "Online slots are full") "Sorry! Online parking slots are full. Please select another parking" else p1.availibilityStatus
            AppUtils.showMessageDialog(
                R.layout.parking_full_slot,
                fragment.requireContext(),
                message.orEmpty(),
                ""
            ).show()
        }
    }
}
