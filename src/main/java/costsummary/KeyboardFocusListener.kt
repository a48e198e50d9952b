package costsummary

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import app.listeners.AppUtils

class KeyboardFocusListener(val fragment: CostCalculatorFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Acts only when focus is lost; gaining focus leaves the keyboard alone.
        if (!hasFocus) {
            val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
