/*
 * Hides the soft keyboard through the calculator fragment's activity whenever the watched view
 * loses focus; gaining focus does nothing.
 */
package costsummary

import android.view.View
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import app.listeners.AppUtils

class KeyboardFocusListener(val fragment: CostCalculatorFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(fragment.activity)
        }
    }
}
