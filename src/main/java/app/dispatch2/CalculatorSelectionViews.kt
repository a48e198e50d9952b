package app.dispatch2

import android.view.View
import app.databinding.CostCalculatorBinding
import com.ixsator.rewards.R

/**
 * The cost calculator's chosen-vehicle field (a TextInputEditText in fragment_service_cost_calculator)
 * and its layout, which [CalculatorPopupListener]'s vehicle branch fills and shows.
 */
val CostCalculatorBinding.selectionInput: View get() = root.findViewById(R.id.selectionInput)

/** The layout around [selectionInput], hidden until a vehicle is chosen. */
val CostCalculatorBinding.selectionLayout: View get() = root.findViewById(R.id.selectionLayout)
