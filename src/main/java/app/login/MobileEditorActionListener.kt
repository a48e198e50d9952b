/*
 * Turns the keyboard's send action in the mobile-number field into a call to the owning fragment's
 * submitMobileNumber and reports the event as handled, while any other action returns false so the
 * default editor behaviour applies.
 */
package app.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.listeners.AppUtils

class MobileEditorActionListener
    (private val owner: LoginMobileFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (actionId) {
            // The keyboard's send key submits the entered number
            EditorInfo.IME_ACTION_SEND -> {
                AppUtils.showKeyboard(owner.activity)
                handled = owner.run {
                    submitMobileNumber()
                    true
                }
            }
        }
        return handled
    }
}
