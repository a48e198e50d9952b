package addcar

import app.databinding.ScrollFormBinding
import app.rewards.callbacks.DealerParkingViewModel
import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.data_model.fuelTypeModel

/**
 * Names this package's click handlers use for the fuel locator's views and view model members.
 */

/** The fuel type field of the fuel locator (the popup of fuel types opens under it). */
val ScrollFormBinding.inputSecond: TextInputEditText get() = textRange

/** The entries of the fuel type popup: the fuel types the locator offers. */
val DealerParkingViewModel.menuItems: List<fuelTypeModel> get() = fuelTypes
