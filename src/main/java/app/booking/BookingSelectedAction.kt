/*
 * On a booking pick, clears the sheet's progress state, hands the booking to its optional
 * callback, then dismisses the sheet.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData

class BookingSelectedAction(val fragment:SelectBookingBottomSheet):
   Function1<UpcomingData, Unit>{
    override fun invoke(it:UpcomingData) {
        fragment.viewModel.onLoadingChanged!!.invoke(false)
        fragment.onBookingSelected?.invoke(it)
        fragment.dismiss()
    }

}
