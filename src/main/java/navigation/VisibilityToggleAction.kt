/*
 * Shows the no-data view only when the given count is zero and hides it for any other value.
 */
package navigation

import android.view.View

import app.databinding.SelectedDemandRepairBinding

class VisibilityToggleAction(
    private val binding: SelectedDemandRepairBinding
) : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
        binding.noDataFound.visibility = if (intValue == 0) View.VISIBLE else View.GONE
    }
}
