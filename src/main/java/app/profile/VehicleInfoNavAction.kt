/*
 * Navigation directions for the vehicle info action, carrying optional car details, a position and
 * a flag type. arguments packs them into a Bundle under car_details, pos and flag_type. Car
 * details are stored as Parcelable or Serializable, depending on what VehicleDetailsResultModel
 * implements, and are left out if it is neither. The no-argument constructor gives null details,
 * position 0 and flag type -1.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import app.rewards.callbacks.AdobeMobileInitializer
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.io.Serializable
import androidx.navigation.NavDirections

public data class VehicleInfoNavAction(
    public val carDetails: VehicleDetailsResultModel?,
    public val position: Int,
    public val flagType: Int
) : NavDirections {
    public open override val actionId: Int = R.id.action_nav_vehicle_info

    public constructor() : this(null, 0, -1)

    public open override fun toString(): String {
        return AdobeMobileInitializer.appendIntAndChar(
            StringBuilder("ActionNavVehicleInfo(carDetails=").append(carDetails).append(", pos=").append(position).append(", flagType="),
            flagType,
            ')'
        )
    }

    /**
     * Example: null details, position 2 and flag type 1 give (0·31 + 2)·31 + 1 = 63.
     */
    public open override fun hashCode(): Int {
        var result: Int = carDetails?.hashCode() ?: 0
        result = (result * 31) + position
        return (result * 31) + flagType
    }

    /**
     * Equal when details, position and flag type all match; details are compared with ==.
     */
    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VehicleInfoNavAction) return false
        val it: VehicleInfoNavAction = other
        return carDetails == it.carDetails && position == it.position && flagType == it.flagType
    }

    public open override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        // Parcelable is checked first, so a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
            result.putParcelable("car_details", carDetails)
        } else if (Serializable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
            result.putSerializable("car_details", carDetails as Serializable?)
        }
        result.putInt("pos", position)
        result.putInt("flag_type", flagType)
        return result
    }

}
