/*
 * Date picker listener that forwards the picked year, month and day to a callback, together with
 * the date formatted by the given pattern, or null when no pattern was supplied.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker

class ClickDateSetListener(private val click: (String?, Int, Int, Int) -> Unit, private val pattern: String?) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        click(if (pattern != null) AppUtils.formatDateFromParts(year, month, day, pattern) else null, year, month, day)
    }
}
