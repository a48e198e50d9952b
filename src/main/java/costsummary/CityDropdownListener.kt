/*
 * Handles a tap on a city suggestion by clearing the city field's focus and passing the tapped
 * city to the view model's city callback.
 */
package costsummary

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import app.databinding.CostCalculatorBinding

class CityDropdownListener(val binding: CostCalculatorBinding,
                           val fragment: CostCalculatorFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        val autoComplete = binding.cityField as AppCompatAutoCompleteTextView
        autoComplete.clearFocus()
        val cityCallback = fragment.dealerViewModel.onCitySelected
        // Position indexes filteredCities, so cityAdapter must be set; when onCitySelected is null
        // the safe call skips the whole invoke, including the city lookup.
        cityCallback?.invoke(
            fragment.cityAdapter?.let { it.filteredCities[position] }!!, position
        )
    }
}
