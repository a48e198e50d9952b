/*
 * Date picker listener that always formats the picked date with dd-MMM-yyyy, then passes that text
 * and the raw year, month and day to the callback.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker

class DefaultFormatDateSetListener(private val click: (String?, Int, Int, Int) -> Unit) : DatePickerDialog.OnDateSetListener {
	private val pattern = "dd-MMM-yyyy"
	override fun onDateSet(view: DatePicker?, year: Int, month: Int, date: Int) {
		click(AppUtils.formatDateFromParts(year, month, date, pattern), year, month, date)
	}
}
