/*
 * Supplies the vehicles of one stored dashboard reply on each call, reading mapped_vehicle afresh;
 * a null list yields a new empty ArrayList each time, so callers never get null.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.VehicleDashboardResponseModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/**
 * The vehicle list provider VehicleDashboardResponseHandler installs on VehicleViewModel after a
 * successful dashboard reply: it serves that reply's mapped vehicles, and an empty list when the
 * reply had none (as VehicleDashboardHandler does for its callback).
 */
class VehicleDashboardState(
    private val response: VehicleDashboardResponseModel
) : () -> List<VehicleDetailsResultModel> {
    override fun invoke(): List<VehicleDetailsResultModel> {
        return response.mapped_vehicle ?: ArrayList()
    }
}
