/*
 * Hides the keyboard only when focus leaves a TextInputEditText. Focus arriving, or arriving on
 * some other view, is ignored.
 */
package enquire

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import app.listeners.AppUtils

/** Focus listener of the enquire-now form's name field: the keyboard is put away when the field loses focus. */
class NameFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && v is TextInputEditText) {
            AppUtils.hideKeyboard(v)
        }
    }
}
