/*
 * Handles the upcoming-booking response by hiding the loader and, for the first booking listed,
 * offering a feedback bottom sheet. The sheet appears only when that booking has no feedback and
 * its number differs from the LAST_BOOKING_ID in preferences, which is overwritten with that
 * number before the sheet is shown.
 */
package app.parking

import app.booking.FeedbackBottomSheet
import app.listeners.AppUtils
import app.listeners.LastBookingIdWriter
import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class UpcomingBookingHandler(
    private val fragment: CarParkingFragment
) : ((UpcomingBookingResponse) -> Unit) {
    override fun invoke(p1: UpcomingBookingResponse) {

        // The loader is hidden before the data check, so it also turns off for an empty or null
        // list.
        fragment.parkingViewModel.showLoader!!.invoke(false)
        if (!p1.data.isNullOrEmpty()) {
            p1.data.size
            p1.data[0].feedbackDetails.toString()
            fragment.repository.crmPreferences.getString("LAST_BOOKING_ID", null)
            p1.data[0].bookingNumber
            // A feedbackDetails whose string form is "null" counts the same as a null one.
            if (p1.data[0].feedbackDetails == null || "" + p1.data[0].feedbackDetails == "null") {
                // Example: with "B1" stored and a first booking "B2" lacking feedback, "B2" is
                // stored and the sheet shows; a later response with "B2" first shows nothing.
                if (fragment.repository.crmPreferences.getString("LAST_BOOKING_ID", null)
                        .isNullOrEmpty() || fragment.repository.crmPreferences
                        .getString("LAST_BOOKING_ID", null)
                    != p1.data[0].bookingNumber
                ) {
                    // ask for feedback only once per booking
                    AppUtils.editPreferences(
                        fragment.repository.crmPreferences,
                        LastBookingIdWriter(p1.data[0].bookingNumber)
                    )
                    AppUtils.showDialogSafely(
                        fragment.childFragmentManager,
                        FeedbackBottomSheet.newInstance(p1.data[0], "Upcoming"),
                        "dialog"
                    )
                }
            }
        }
    }
}
