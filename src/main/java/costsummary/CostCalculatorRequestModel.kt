/*
 * Adds an extension that only delegates to the fragment's updateButtonVisibility.
 */
package costsummary

import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment

/**
 * Re-evaluates the cost calculator's inputs after the city changed (picked or cleared): the
 * calculate button shows only while service type, city and workshop are all filled in.
 */
fun CostCalculatorFragment.buildRequestModel() {
    updateButtonVisibility()
}
