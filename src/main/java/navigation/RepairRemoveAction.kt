/*
 * Handles a tap on a selected repair by removing it from the shared selection and clearing its
 * selected flag in the full repair list. It then shows the calculate button while anything is
 * still selected, or hides the button and closes the screen once the selection is empty.
 */
package navigation

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SelectedDemandRepairBinding

import app.listeners.AppUtils

import com.ixsator.rewards.data_model.DemandRepair

class RepairRemoveAction(
    private val fragment: SelectedDemandRepairFragment,
    private val recyclerView: RecyclerView,
    private val binding: SelectedDemandRepairBinding
) : Function1<DemandRepair, Unit> {
    override fun invoke(repair: DemandRepair) {
        fragment.viewModel.selectedServices.remove(repair)
        fragment.viewModel.demandRepairs.value?.forEach {
            // Entries match by operation code, so every entry that shares the code is unmarked,
            // not only the tapped object.
            if (it.operationCode == repair.operationCode) {
                it.selected = false
            }
        }
        if (fragment.viewModel.selectedServices.size > 0) {
            recyclerView.context?.let {
                AppUtils.showViews(it, binding.btnCalculate)
            }
        } else {
            recyclerView.context?.let {
                AppUtils.hideViews(it, binding.btnCalculate)
            }
            // Nothing is left to show, so the screen closes with the (empty) selection.
            fragment.finishWithResult()
        }
    }
}
