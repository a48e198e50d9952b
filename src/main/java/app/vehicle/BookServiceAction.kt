/*
 * Describes one navigation to the book-service destination. actionId names the action, and
 * arguments packs the four fields into a new Bundle on every read, under the keys pos,
 * carSelected, type and km. With no arguments given, the Bundle holds pos 0, no car, type "Select
 * Service Type" and km 20000.
 */
package app.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.io.Serializable

data class BookServiceAction(
val pos: Int = 0,
val carSelected: VehicleDetailsResultModel? = null,
val type: String = "Select Service Type",
val km: Int = 20000
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_nav_book_service

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("pos", this.pos)
            // The car is stored as Parcelable if its class implements that interface, otherwise as
            // Serializable; if it implements neither, carSelected is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
                result.putParcelable("carSelected", this.carSelected as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
                result.putSerializable("carSelected", this.carSelected as Serializable?)
            }

            result.putString("type", this.type)
            result.putInt("km", this.km)
            return result
        }

    override fun toString(): String =
        "ActionNavBookService(pos=$pos, carSelected=$carSelected, type=$type, km=$km)"
}
