/*
 * Handles a parking availability response for the booking selected in MyBookingFragment. It first
 * clears the loading state, then branches on availibilityStatus. For "Available" or "Filling Fast"
 * it builds a ParkingSuccessData from the booking, the slot view model and the response, then
 * navigates to the confirm screen. Three closed or full statuses show a message dialog, and any
 * other status does nothing more.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.Navigation
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ParkingResponseModel
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class ParkingResponseHandler(private val fragment: MyBookingFragment) : (ParkingResponseModel) -> Unit {
    override fun invoke(parkingName: ParkingResponseModel) {
        val data = parkingName
        val address: String
        val defaultValue = MyBookingFragment.DEFAULT_VALUE

        // Runs for every status, including ones that no branch below handles.
        fragment.slotViewModel.loadingCallback?.invoke(false)

        if (data.availibilityStatus == "Available" || data.availibilityStatus == "Filling Fast") {
            val addressTemp = fragment.selectedBooking?.addressDetails
            val addressLine1 = addressTemp?.addressLine1
            val addressLine2 = addressTemp?.addressLine2 ?: ""
            // A null addressLine2 becomes empty, so line1 "A" with city "C" gives "A,C". An
            // addressLine2 of "NA" or "null", in any case, takes the else branch and gives the
            // same result.
            address = if (addressLine2 != "NA" && "null".equals(addressLine2,
                    true).not()
            ) {
                "${addressTemp?.addressLine1},${addressLine2}${addressTemp?.city}"
            } else {
                "${addressTemp?.addressLine1},${addressTemp?.city}"
            }

            val activity = fragment.requireActivity()
            val navController = Navigation.findNavController(activity, R.id.nav_host_booking_fragment)
            val bundle = Bundle()
            val aggregatorName = fragment.selectedBooking?.aggregatorName
            val financelingPayableAmt = fragment.slotViewModel.financingPayableAmount
            // payableAmount and selectedBooking must be set before a response arrives; if either
            // is null, this line or the constructor call below throws.
            val payableAmt = fragment.slotViewModel.payableAmount!!
            val cost = data.cost
            val cInFee = data.convenienceFee
            val taxFee = data.tax
            val isCouponApply = data.isFreeCouponApplicable
            // A missing or empty coupon code is passed on as an empty string.
            val couponCode = if (AppUtils.isNotEmpty(data.couponCode)) data.couponCode else ""
            val ticketID = data.totalCost
            val parkingData = ParkingSuccessData(
                fragment.selectedBooking!!.name,
                fragment.selectedBooking!!.parkingIdNumber,
                ticketID,
                aggregatorName,
                financelingPayableAmt,
                payableAmt,
                address,
                cost,
                cInFee,
                taxFee,
                "booking",
                isCouponApply,
                couponCode
            )
            // The confirm destination receives the data under the "parking" key.
            bundle.putSerializable("parking", parkingData)
            navController.navigate(
                R.id.action_MyBookingFragment_to_confirmFragment,
                bundle
            )
        } else if (data.availibilityStatus == "Currently closed") {
            // Each remaining status shows the parking_full_slot dialog with its own message and an
            // empty second text.
            AppUtils.showMessageDialog(
                R.layout.parking_full_slot,
                fragment.requireContext(),
                " Sorry! The parking is closed for the selected date & time",
                "",
            ).show()
        } else if (data.availibilityStatus == "Online slots are full") {
            AppUtils.showMessageDialog(
                R.layout.parking_full_slot,
                fragment.requireContext(),
                "Sorry, Online parking slots are full. Please select another parking",
                "",
            ).show()
        } else if (data.availibilityStatus == "Online booking unavailable") {
            AppUtils.showMessageDialog(
                R.layout.parking_full_slot,
                fragment.requireContext(),
                "Online booking unavailable",
                "",
            ).show()
        }
    }
}
