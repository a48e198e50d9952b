/*
 * Handles a failed booking confirmation by showing the error in a long toast, turning off loading
 * and navigating to the failure screen with status FAILED. The nav host is chosen from the
 * parking's navType.
 */
package com.ixsator.rewards.fragment.booking

import android.widget.Toast
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import app.booking.ConfirmToBookingFailAction

class ConfirmFailureHandler(
    private val fragment: ConfirmFragment,
) : (String) -> Unit {

    override fun invoke(error: String) {
        Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_LONG).show()
        // The !! throws if onLoadingChanged was never set on the view model.
        fragment.viewModel.onLoadingChanged!!.invoke(false)

        val navController = Navigation.findNavController(
            fragment.requireActivity(),
            if (fragment.args.parking?.navType == "parking") {
                R.id.nav_host_parking_fragment
            } else {
                R.id.nav_host_booking_fragment
            },
        )
        val action = ConfirmToBookingFailAction(ConfirmFragment.Status.FAILED.toString())
        navController.navigate(action)
    }
}
