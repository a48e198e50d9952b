/*
 * Handles an add-vehicle reply. It first tells the owner that loading has stopped, then sends
 * "VEHICLE.ADDED" replies to onSuccess and every other status to onError as a message.
 */
package app.rewards.callbacks

import addcar.AddNewCarBottomSheet.AddVehicleErrorHandler
import com.ixsator.rewards.data_model.AddVehicleResponse
import com.ixsator.rewards.view_model.BookingViewModel

internal class AddVehicleHandler(
    private val owner: BookingViewModel,
    private val onSuccess: Function1<AddVehicleResponse, Unit>?,
    private val onError: AddVehicleErrorHandler?
) : Function1<AddVehicleResponse, Unit> {
    override fun invoke(res: AddVehicleResponse) {
        owner.onLoadingChanged?.invoke(false)
        when {
            res.status == "VEHICLE.ADDED" -> onSuccess?.invoke(res)
            // Both "already mapped" and "not found" statuses pass the server message, and a null
            // message throws there. Any other status sends the first errorMessage entry with all
            // slashes removed, so "Invalid/Number" becomes "InvalidNumber".
            res.status == "VEHICLE.ALREADY.MAPPED" -> onError?.invoke(res.message!!)
            res.status == "VEHICLE.NOT.FOUND" -> onError?.invoke(res.message!!)
            else -> onError?.invoke(res.errorMessage!![0].replace("/", ""))
        }
    }
}
