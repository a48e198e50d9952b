/*
 * Detects taps on the trailing icon of a text field and reacts by screen, chosen by kind. kind 0
 * means the add-document valid-through field, whose icon opens a date picker. Any other value
 * means the login password field, whose icon moves input focus. target and fragment are cast to
 * the binding and fragment for that kind, so a mismatched pair throws ClassCastException on the
 * first touch.
 */
package app.ixdenex

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentAddDocumentBinding
import app.databinding.LoginFormBinding
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment

class DocumentTouchListener(val target: Any, val fragment: Fragment, val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val binding = target as FragmentAddDocumentBinding
                val fragment = fragment as AddDocumentFragment
                // Only ACTION_UP is tested, so down and move events return false and fall through
                // to the field.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 is the end (right) compound drawable.
                    val drawableEnd = binding.editValidThrough.compoundDrawables[2]
                    // A tap counts when rawX reaches the field's right edge minus the icon width;
                    // with right at 1000 and a 48-pixel icon, rawX of 952 or more opens the
                    // picker.
                    if (drawableEnd != null && event.rawX >= (binding.editValidThrough.right - drawableEnd.bounds.width())) {
                        fragment.showDatePicker()
                        // Returning true consumes the up event, so the field does not also handle
                        // it as an ordinary tap.
                        return true
                    }
                }
                return false
            }
            else -> {
                val binding = target as LoginFormBinding
                val fragment = fragment as EnrollFragment
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.passwordInput.compoundDrawables[2]
                    if (drawableEnd != null && event.rawX >= (binding.passwordInput.right - drawableEnd.bounds.width())) {
                        fragment.setInputFocus(true)
                        // Returns false even on an icon hit, so the password field still processes
                        // the touch after focus is set.
                        return false
                    }
                }
                return false
            }
        }
    }
}
