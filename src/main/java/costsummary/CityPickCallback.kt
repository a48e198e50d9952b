/*
 * Applies a chosen city: shows its name with each word capitalised in the city field, stores the
 * city and its code on the view model, then has the fragment recompute button visibility.
 */
package costsummary

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ixsator.rewards.data_model.CityModel
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import app.databinding.CostCalculatorBinding
import app.listeners.AppUtils

class CityPickCallback(val binding: CostCalculatorBinding,
                       val fragment: CostCalculatorFragment) :
    Function2<CityModel, Int, Unit> {
    override fun invoke(cityData: CityModel, position: Int) {
        (binding.cityField as AppCompatAutoCompleteTextView).setText(AppUtils.capitalizeWords(cityData.Name))
        fragment.dealerViewModel.selectedCity = cityData
        fragment.dealerViewModel.cityCode = cityData.Code
        fragment.updateButtonVisibility()
    }
}
