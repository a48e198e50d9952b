/*
 * Touch interceptor for PopupBase that dismisses the popup on an outside touch and consumes that
 * event; every other event returns false and passes on to the popup.
 */
package app.popup

import android.view.MotionEvent
import android.view.View

class PopupTouchListener(private val owner: PopupBase) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches outside the popup close it
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            owner.popupWindow?.dismiss()
            return true
        }
        return false
    }
}
