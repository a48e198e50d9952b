/*
 * Holds the navigation arguments for the confirm screen: an optional parking payload read from a
 * Bundle. If the "parking" key is absent, fromBundle gives null parking.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.ParkingSuccessData
import java.io.Serializable

data class ConfirmFragmentArgs(
    val parking: ParkingSuccessData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFragmentArgs {
            // Sets the class loader so the framework can rebuild the stored ParkingSuccessData.
            bundle.classLoader = ConfirmFragmentArgs::class.java.classLoader
            val parking: ParkingSuccessData? = if (bundle.containsKey("parking")) {
                // This checks the class, not the stored value. It throws
                // UnsupportedOperationException only if ParkingSuccessData implements neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(ParkingSuccessData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParkingSuccessData::class.java)) {
                    bundle.get("parking") as ParkingSuccessData?
                } else {
                    throw UnsupportedOperationException(ParkingSuccessData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else null
            return ConfirmFragmentArgs(parking)
        }
    }
}
