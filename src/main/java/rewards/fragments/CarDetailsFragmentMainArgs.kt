/*
 * Rebuilds a screen's typed arguments from a Bundle: an optional vehicle details object under
 * "car_details" and an int under "flag_type". Absent keys fall back to the constructor defaults,
 * null and -1.
 */
package rewards.fragments

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class CarDetailsFragmentMainArgs(
    val carDetails: VehicleDetailsResultModel? = null,
    val flagType: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailsFragmentMainArgs {
            // The class loader is set first so the Bundle can unmarshal the app's own model class
            // when car_details is read.
            bundle.setClassLoader(CarDetailsFragmentMainArgs::class.java.classLoader)
            val __carDetails : VehicleDetailsResultModel?
            if (bundle.containsKey("car_details")) {
                // Unless the model class is Parcelable or Serializable, the read fails with
                // UnsupportedOperationException; a key that is present but holds null yields null.
                if (Parcelable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
                    __carDetails =
                            bundle.get("car_details") as VehicleDetailsResultModel?
                } else {
                    throw UnsupportedOperationException(VehicleDetailsResultModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __carDetails = null
            }
            val __flagType : Int
            if (bundle.containsKey("flag_type")) {
                __flagType = bundle.getInt("flag_type")
            } else {
                __flagType = -1
            }
            return CarDetailsFragmentMainArgs(__carDetails, __flagType)
        }
    }
}
