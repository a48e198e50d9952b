/*
 * Runs after a successful payment. It resets the dashboard pending count, saves the booking id and
 * login flag to preferences, ends the loading state, and navigates to the success screen. It
 * builds a ParkingSuccessData from the confirm screen's parking arguments together with the
 * response's booking id and coupon. That data goes into a bundle with the transaction id and
 * vehicle number. The parking argument's navType decides which nav host performs the navigation.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.Navigation
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.data_model.PostPayResponse
import com.ixsator.rewards.fragment.booking.ConfirmFragment
import java.io.Serializable

class ConfirmPaymentSuccessHandler(
    val fragment: ConfirmFragment,
) : (PostPayResponse) -> Unit {
    override fun invoke(response: PostPayResponse) {
        (fragment.dashboardViewModel.value).pendingCount = 0
        fragment.appPreferences().setBookingId(response.data?.bookingIdNumber)
        fragment.appPreferences().setLoggedIn(true)

        fragment.appPreferences().crmPreferences.editPreferences { setCount(true) }

        // The !! throws NullPointerException if onLoadingChanged was never assigned.
        fragment.getBookingViewModel().onLoadingChanged!!.invoke(false)

        val activity = fragment.requireActivity()
        // A navType of "parking" selects the parking nav host. Any other value, or a missing
        // parking argument, selects the booking nav host.
        val navHostId = if (fragment.navArgs().parking?.navType == "parking")
            R.id.nav_host_parking_fragment
        else
            R.id.nav_host_booking_fragment

        val navController = Navigation.findNavController(activity, navHostId)

        // Because of the !! operators, this throws NullPointerException if the parking argument is
        // missing, if response data is missing, or if any of totalCost, closeTime, cost,
        // convenienceFee or tax is null.
        val data = ParkingSuccessData(
            parkingName = fragment.navArgs().parking!!.parkingName,
            parkingIdNumber = response.data!!.bookingIdNumber,
            totalCost = fragment.navArgs().parking!!.totalCost!!,
            aggregatorName = fragment.navArgs().parking?.aggregatorName,
            openTime = fragment.navArgs().parking!!.openTime,
            closeTime = fragment.navArgs().parking!!.closeTime!!,
            addressDetail = fragment.navArgs().parking!!.addressDetail,
            cost = fragment.navArgs().parking!!.cost!!,
            convenienceFee = fragment.navArgs().parking!!.convenienceFee!!,
            tax = fragment.navArgs().parking!!.tax!!,
            navType = fragment.navArgs().parking!!.navType,
            isCouponApply = AppUtils.isNotEmpty(response.data!!.couponCode)
        )

        // If the id is null, toString gives the text "null", not a null string.
        val transactionId = response.data?.transactionId.toString()
        // When usesVehiclesList is set, the vehicle number comes from vehiclesList; otherwise it
        // comes from vehicleDetails.p_RegOUT. Either source can yield null.
        val vehicleNumber = if (fragment.usesVehiclesList) {
            fragment.vehiclesList?.vehicleNumber
        } else {
            fragment.vehicleDetails?.p_RegOUT
        }

        val bundle = Bundle().apply {
            // Stores the data under "parking" as Parcelable when possible, otherwise as
            // Serializable. This is the same key and type check that
            // ConfirmFragmentArgs.fromBundle reads.
            when {
                Parcelable::class.java.isAssignableFrom(ParkingSuccessData::class.java) -> putParcelable("parking", data as Parcelable)
                Serializable::class.java.isAssignableFrom(ParkingSuccessData::class.java) -> putSerializable("parking", data)
            }
            putString("transactionId", transactionId)
            putString("vehicleId", vehicleNumber)
        }

        navController.navigate(
            R.id.action_confirmFragment_to_bookingSuccessfullActivity,
            bundle
        )
    }
}
