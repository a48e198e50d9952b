/*
 * Holds the parking detail screen's navigation arguments as an immutable value: position, parking,
 * update time, open and close times, and a favourites flag. Equality and hashing both cover all
 * six fields. fromBundle rebuilds the value from a Bundle in which every key is optional, and a
 * missing key takes the constructor default.
 */
package app.listeners2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixsator.rewards.data_model.Parking
import java.io.Serializable

class ParkingDetailArgs(val pos: Int = 0, val parking: Parking? = null, val updateDateTime: String? = null, val opentime: String? = null, val closetime: String? = null, val isFavoriteFragment: Boolean = false

) : NavArgs {

    override fun toString(): String {
        return "ParkingDetailFragmentArgs(pos=$pos, parking=$parking, updateDateTime=$updateDateTime, opentime=$opentime, closetime=$closetime, isFavoriteFragment=$isFavoriteFragment)"
    }

    /**
     * Folds the fields with a multiplier of 31, letting Int overflow wrap. A null field adds 0 and
     * the flag adds 1 or 0. For example, pos 1 with all other fields null or false gives 31^5 =
     * 28629151.
     */
    override fun hashCode(): Int {
        val pos = this.pos
        return ((((Integer.hashCode(pos) * 31 + (this.parking?.hashCode() ?: 0)) * 31 + (this.updateDateTime?.hashCode()
            ?: 0)) * 31 + (this.opentime?.hashCode() ?: 0)) * 31 + (this.closetime?.hashCode() ?: 0)) * 31 + (if (this.isFavoriteFragment) 1 else 0)
    }

    /**
     * Checks the same six fields that hashCode uses, so equal values always hash alike. The
     * parking field is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingDetailArgs) return false
        if (this.pos != other.pos) return false
        if (this.parking != other.parking) return false
        if (this.updateDateTime != other.updateDateTime) return false
        if (this.opentime != other.opentime) return false
        if (this.closetime != other.closetime) return false
        return this.isFavoriteFragment == other.isFavoriteFragment
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingDetailArgs {
            // Setting the class loader lets the bundle unmarshal the parking object, whose class
            // comes from the app.
            bundle.setClassLoader(ParkingDetailArgs::class.java.classLoader)
            val pos: Int
            // A missing key gives 0, the same default as the constructor, so an empty Bundle
            // produces the default args.
            if (bundle.containsKey("pos")) {
                pos = bundle.getInt("pos")
            } else {
                pos = 0
            }
            val parking: Parking?
            if (bundle.containsKey("parking")) {
                // This check depends only on the Parking type, not on the data. For a given build
                // it therefore either never throws or throws whenever the key is present.
                if (!Parcelable::class.java.isAssignableFrom(Parking::class.java) && !Serializable::class.java.isAssignableFrom(Parking::class.java)) {
                    throw UnsupportedOperationException(Parking::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null gives a null parking, and a value of another type throws
                // ClassCastException.
                parking = bundle["parking"] as Parking?
            } else {
                parking = null
            }
            var updateDateTime: String? = null
            var opentime: String? = null
            var closetime: String? = null
            var isFavoriteFragment = false

            // A key that is present but holds null still gives null, the same as an absent key.
            if (bundle.containsKey("updateDateTime")) updateDateTime = bundle.getString("updateDateTime")

            if (bundle.containsKey("opentime")) opentime = bundle.getString("opentime")

            if (bundle.containsKey("closetime")) closetime = bundle.getString("closetime")

            if (bundle.containsKey("isFavoriteFragment")) isFavoriteFragment = bundle.getBoolean("isFavoriteFragment")

            return ParkingDetailArgs(pos, parking, updateDateTime, opentime, closetime, isFavoriteFragment)
        }
    }
}
