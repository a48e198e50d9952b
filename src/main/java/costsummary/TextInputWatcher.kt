/*
 * Rebuilds the calculator's request model through the fragment each time the watched text becomes
 * blank after an edit; the other two callbacks are empty.
 */
package costsummary

import android.text.Editable
import android.text.TextWatcher
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment

class TextInputWatcher(val fragment: CostCalculatorFragment) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.isBlank()) {
            fragment.buildRequestModel()
        }
    }

    override fun beforeTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
    }
}
