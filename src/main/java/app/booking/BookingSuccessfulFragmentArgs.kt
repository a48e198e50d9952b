/*
 * Holds the three optional navigation arguments of the booking success screen and rebuilds them
 * from a Bundle. fromBundle reads each key only if the bundle contains it, so a missing key gives
 * null and an empty bundle gives an instance whose fields are all null. toString lists the three
 * fields by name for logging.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.ParkingSuccessData
import java.io.Serializable

data class BookingSuccessfulFragmentArgs(
    val parking: ParkingSuccessData? = null,
    val transactionId: String? = null,
    val vehicleId: String? = null
) : NavArgs {

    override fun toString(): String =
        StringBuilder("BookingSuccessfullFragmentArgs(")
            .append("parking=").append(parking).append(", ")
            .append("transactionId=").append(transactionId).append(", ")
            .append("vehicleId=").append(vehicleId)
            .append(")")
            .toString()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")

                fun fromBundle(bundle: Bundle): BookingSuccessfulFragmentArgs {
                    // The class loader is set before any read so the bundle can unparcel the
                    // stored ParkingSuccessData object.
                    bundle.setClassLoader(BookingSuccessfulFragmentArgs::class.java.getClassLoader())
                    val __parking: ParkingSuccessData? =
                        if (bundle.containsKey("parking")) {
                            // The check is made on the declared class, not on the stored value, so
                            // a type that is neither Parcelable nor Serializable throws here even
                            // when the stored value is null; a value of another type fails the
                            // cast below.
                            if (Parcelable::class.java.isAssignableFrom(ParkingSuccessData::class.java) ||
                                Serializable::class.java.isAssignableFrom(ParkingSuccessData::class.java)
                            ) {
                                bundle.get("parking") as ParkingSuccessData?
                            } else {
                                throw UnsupportedOperationException(ParkingSuccessData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else null
                    // getString runs only after containsKey, so a key stored with a null value and
                    // an absent key both end as null.
                    val __transactionId : String? =
                        if (bundle.containsKey("transactionId")) {
                            bundle.getString("transactionId")
                        } else null
                    val __vehicleId : String? =
                        if (bundle.containsKey("vehicleId")) {
                            bundle.getString("vehicleId")
                        } else null
                    return BookingSuccessfulFragmentArgs(__parking, __transactionId, __vehicleId)
                }

    }
}
