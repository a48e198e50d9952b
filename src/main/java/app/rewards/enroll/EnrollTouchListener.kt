/*
 * Turns taps on the trailing icon of the form's mobile input into a date picker limited to dates
 * at least eighteen years in the past. Every touch first clears input focus on the enroll
 * fragment. Only a finger lift inside the icon's span opens the dialog and consumes the event.
 */
package app.rewards.enroll

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import app.databinding.LoginFormBinding
import app.listeners.ClickDateSetListener
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import java.util.Calendar

class EnrollTouchListener(
    private val enrollFragment: EnrollFragment,
    private val binding: LoginFormBinding
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        enrollFragment.setInputFocus(false)
        if (event.action == MotionEvent.ACTION_UP) {
            // index of the end (right) compound drawable
            val drawableEnd = 2
            val editTextDatePicker = binding.mobileInput
            if (editTextDatePicker.compoundDrawables[drawableEnd] != null) {
                val drawableBounds = editTextDatePicker.compoundDrawables[drawableEnd].bounds
                val drawableWidth = drawableBounds.width()
                // The icon counts as hit when the lift lands within its width of the field's right
                // edge. For right 1000 and a 64-pixel icon, a rawX of 936 or more qualifies.
                if (event.rawX >= editTextDatePicker.right - drawableWidth) {

                    enrollFragment.binding?.let { enrollDetailsFormBinding ->
                        enrollFragment.context?.let { context ->
                            val dateSetListener = ErrorTextUpdater(enrollDetailsFormBinding)

                            val dateFormat = "dd/MM/yyyy"
                            val calendar = Calendar.getInstance()
                            // Today minus eighteen years is both the initially shown date and the
                            // maxDate, so no later date can be picked.
                            calendar.add(Calendar.YEAR, -18)
                            val datePickerDialog = DatePickerDialog(
                                context,
                                ClickDateSetListener(dateSetListener, dateFormat),
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                            datePickerDialog.datePicker.maxDate =
                                calendar.timeInMillis
                            datePickerDialog.show()
                        }
                    }
                    // The event is consumed even if the binding or context was absent and no
                    // dialog opened. All other events return false, so the field handles them
                    // normally.
                    return true
                }
            }
        }
        return false
    }
}
