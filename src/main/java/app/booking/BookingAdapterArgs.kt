package app.booking

import android.content.Context
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * [adapter.BookingAdapter] built from the names [BookingResponseHandler] gives its arguments:
 * the tab is the adapter's tag, [pageSelected] its booking action, [showDetails] the item
 * selection, [modifyBooking] the cancel click, [openViewBooking] the rate click and [launchFlow]
 * the directions click (the adapter's parameters in the same order).
 */
fun BookingAdapter(
    bookingViewModel: BookingViewModel,
    context: Context,
    currentTab: String,
    data: ArrayList<UpcomingData>,
    pageSelected: (String, UpcomingData) -> Unit,
    showDetails: (UpcomingData) -> Unit,
    modifyBooking: (UpcomingData) -> Unit,
    openViewBooking: (UpcomingData) -> Unit,
    launchFlow: (UpcomingData) -> Unit
): adapter.BookingAdapter = adapter.BookingAdapter(
    bookingViewModel, context, currentTab, data,
    pageSelected, showDetails, modifyBooking, openViewBooking, launchFlow
)
