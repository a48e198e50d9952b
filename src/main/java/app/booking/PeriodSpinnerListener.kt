/*
 * Spinner listener that reloads the sheet's bookings for the chosen period label.
 */
package app.booking

import android.view.View
import android.widget.AdapterView

class PeriodSpinnerListener(
    val periods: Array<String>,
    val listFragment: SelectBookingBottomSheet,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Maps labels to loadBookings codes: "All" to "ALL", "Last 30 days" to "30", and "Last 7
        // days" to "7". Any other label does nothing, and position must be a valid index into
        // periods.
        when {
            periods[position] == "All" -> listFragment.loadBookings("ALL")
            periods[position] == "Last 30 days" -> listFragment.loadBookings("30")
            periods[position] == "Last 7 days" -> listFragment.loadBookings("7")
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
