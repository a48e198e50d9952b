/*
 * Chains the side menu's second request: once upcoming bookings arrive, stores them in the shared
 * holder, then requests completed bookings for selectedId as the period, handing the holder and
 * sheet to BookingListLoadedHandler.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.data_model.UpcomingData
import kotlin.jvm.internal.Ref

class SideMenuBookingCallback(
    private val upcoming: Ref.ObjectRef<ArrayList<UpcomingData>>,
    private val fragment: SelectBookingBottomSheet,
    private  val selectedId:String
) : Function1<UpcomingBookingResponse, Unit> {

    override fun invoke(response: UpcomingBookingResponse) {
        // The holder is replaced before the second request, so BookingListLoadedHandler sees these
        // upcoming results.
        upcoming.element = response.data
        fragment.viewModel.completeBooking(
            selectedId,
            BookingListLoadedHandler(upcoming,fragment),
            BookingListErrorHandler(fragment)
        )
    }
}
