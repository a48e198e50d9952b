/*
 * Adds a loaded booking response to a shared list, then either shows the list in the sheet's
 * recycler view or shows the title view when nothing is there. The list is held in a
 * Ref.ObjectRef, so the caller and this handler work on the same ArrayList.
 */
package app.booking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.UpcomingAdapter
import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.data_model.UpcomingData
import kotlin.jvm.internal.Ref

class BookingListLoadedHandler(
    val bookings: Ref.ObjectRef<ArrayList<UpcomingData>>,
    val fragment: SelectBookingBottomSheet
) : (UpcomingBookingResponse) -> Unit {
    override fun invoke(response: UpcomingBookingResponse) {
        // New items are added to what the list already holds. For example, 2 existing items plus 3
        // received items give 5 rows.
        response.data.forEach { bookings.element.add(it) }

        if (!bookings.element.isNullOrEmpty()) {
            BookingSheetHolder.binding.recyclerView.visibility = View.VISIBLE
            BookingSheetHolder.binding.titleView.visibility = View.GONE

            // A new adapter is built on every load. Row taps go to BookingItemSelectedHandler.
            val bookingsAdapter = UpcomingAdapter(
                fragment.requireContext(),
                bookings.element,
                BookingItemSelectedHandler(fragment)
            )
            BookingSheetHolder.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            BookingSheetHolder.binding.recyclerView.adapter = bookingsAdapter
            BookingSheetHolder.binding.recyclerView.isNestedScrollingEnabled = false
        } else {
            // Reached only when both the response and the existing list are empty.
            BookingSheetHolder.binding.recyclerView.visibility = View.GONE
            BookingSheetHolder.binding.titleView.visibility = View.VISIBLE
        }
    }
}
