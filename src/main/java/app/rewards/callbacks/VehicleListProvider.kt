package app.rewards.callbacks

import com.ixsator.rewards.data_model.VehicleDashboardResponseModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/** Supplies the dashboard's mapped vehicles, or an empty list when there are none. */
class VehicleListProvider(private val model: VehicleDashboardResponseModel) : () -> List<VehicleDetailsResultModel> {
    /**
     * A new empty list is returned on each call when mapped_vehicle is null.
     */
    override fun invoke(): List<VehicleDetailsResultModel> =
        model.mapped_vehicle ?: ArrayList()
}
