/*
 * Manages one reusable calendar popup that hands the picked date back to whoever opened it last.
 */
package app.popup

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.PopupWindow

/**
 * The date popup of the service-reschedule screen (ServiceRescheduleActivity keeps one and opens
 * it from the appointment date/time fields with showDealerPopup, closing it in onPause): a
 * CalendarView dropped under the anchor view, in a window that closes on an outside touch. A day
 * picked in the calendar goes through CalendarDateListener, which hands it to [onDateSelected]
 * formatted as "dd-MMM-yyyy" and closes the popup. The window is built on the first show, from
 * the anchor's context, so dismissing before any show does nothing.
 */
class DealerPopupHelper {

    /** Receives the picked day; set by every showDealerPopup call. */
    var onDateSelected: ((String) -> Unit)? = null

    private var popupWindow: PopupWindow? = null

    fun showDealerPopup(anchor: View, onDateSelected: (String) -> Unit) {
        // The callback is replaced on every show, so the listener built with the calendar reaches
        // the latest caller rather than the first.
        this.onDateSelected = onDateSelected
        // The window is built only when none exists. Later shows reuse the same window and
        // CalendarView, so the context from the first anchor is the one kept.
        val window = popupWindow ?: PopupWindow(
            CalendarView(anchor.context).apply {
                setBackgroundColor(Color.WHITE)
                setOnDateChangeListener(CalendarDateListener(this@DealerPopupHelper))
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            // Focusable lets the popup take key events such as Back, and together with
            // outside-touchable, a touch outside the popup closes it.
            isFocusable = true
            elevation = 20f
        }.also { popupWindow = it }
        window.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
