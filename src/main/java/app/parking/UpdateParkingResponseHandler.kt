/*
 * Passes the message of a parking update response to fetchParkingList as its first argument, with
 * an empty second argument.
 */
package app.parking

import com.ixsator.rewards.data_model.UpdateParkingRespone
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class UpdateParkingResponseHandler(
    private val fragment: CarParkingFragment
) : ((UpdateParkingRespone) -> Unit) {
    override fun invoke(p1: UpdateParkingRespone) {

        val data = p1.message
        fragment.fetchParkingList(data, "");
    }
}
