/*
 * Holds the book-service screen's arguments and rebuilds them from a Bundle, using a default for
 * each absent key: pos 0, no selected car, type "Select Service Type" and km 20000.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.io.Serializable

data class BookServiceFragmentArgs(
    val pos:Int = 0,
    val carSelected: VehicleDetailsResultModel?=null,
    val type: String = "Select Service Type",
    val km:Int= 20000
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookServiceFragmentArgs {
            // The bundle uses this class's class loader so that a Parcelable or Serializable car
            // model can be read back.
            bundle.classLoader = BookServiceFragmentArgs::class.java.classLoader

            val __pos : Int
            if (bundle.containsKey("pos")) {
                __pos = bundle.getInt("pos")
            } else {
                __pos = 0
            }

            val __carSelected : VehicleDetailsResultModel?
            if (bundle.containsKey("carSelected")) {

                // The stored car is cast only when its class is Parcelable or Serializable;
                // otherwise reading the key throws UnsupportedOperationException.
                __carSelected = if (Parcelable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java) || Serializable::class.java.isAssignableFrom(VehicleDetailsResultModel::class.java)) {
                    bundle.get("carSelected") as VehicleDetailsResultModel?
                } else {
                    throw UnsupportedOperationException(VehicleDetailsResultModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __carSelected = null
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A type key that is present but null is rejected, while a missing key falls back
                // to the default.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = "Select Service Type"
            }
            val __km : Int
            if (bundle.containsKey("km")) {
                __km = bundle.getInt("km")
            } else {
                __km = 20000
            }
            return BookServiceFragmentArgs(__pos, __carSelected, __type, __km)
        }
    }


}
