/*
 * Re-applies the user's earlier service choices to a freshly loaded demand-repair response. It
 * changes the items in place and returns the same object for the next step.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.DemandRepairResponseModel

class DemandRepairSelectionHandler(
    private val viewModel: ServiceBookingViewModel
) : (DemandRepairResponseModel) -> DemandRepairResponseModel {

    /**
     * Synchronises the “selected” flags on the repair list with the user’s previous selections.
     */
    override fun invoke(response: DemandRepairResponseModel): DemandRepairResponseModel {
        val hasSelection = viewModel.selectedServices.isNotEmpty()
        // With no stored selections, the flags stay as the response sent them; they are not reset
        // to false.
        if (hasSelection) {
            val selectedCodes = viewModel.selectedServices.map { (it as DemandRepair).operationCode }
            response.result.demandList.forEach { demand ->
                demand.selected = selectedCodes.contains(demand.operationCode)
            }
        }
        return response
    }
}
