/*
 * Calendar listener that formats the picked day as dd-MMM-yyyy, passes it to the popup's
 * onDateSelected callback if one is set, then closes the popup.
 */
package app.popup

import android.widget.CalendarView
import app.listeners.AppUtils

class CalendarDateListener(private val owner: DealerPopupHelper) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, date: Int) {
        owner.onDateSelected?.invoke(AppUtils.formatDateFromParts(year, month, date, "dd-MMM-yyyy"))
        owner.dismiss()
    }
}
