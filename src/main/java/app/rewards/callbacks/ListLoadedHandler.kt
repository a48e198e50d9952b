/*
 * Stores the received vehicle master list in the view model's vehicleMasters holder, replacing the
 * previous value.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.VehicleMasterResponse

class ListLoadedHandler(private val owner: VehicleInfoViewModel) : (List<VehicleMasterResponse>) -> Unit {
    override fun invoke(list: List<VehicleMasterResponse>) {
        owner.vehicleMasters.value = list
    }
}
