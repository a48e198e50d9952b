/*
 * Reads the optional claim navigation argument from a Bundle into
 * InsuranceClaimsDetailsFragmentArgs.
 */
package app.insurance.dashboard

import android.os.Bundle
import android.os.Parcelable
import com.ixsator.rewards.data_model.MyClaimsModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class InsuranceClaimsDetailsFragmentArgs(
    val claim: MyClaimsModel? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceClaimsDetailsFragmentArgs {
            // Set before reading so a parcelled MyClaimsModel is unmarshalled with this app's
            // class loader.
            bundle.classLoader = InsuranceClaimsDetailsFragmentArgs::class.java.classLoader
            // A missing key gives a null claim rather than an error.
            val __claim : MyClaimsModel? = if (bundle.containsKey("claim")) {
                // Throws UnsupportedOperationException before reading if MyClaimsModel is neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(MyClaimsModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MyClaimsModel::class.java)
                ) {
                    throw UnsupportedOperationException(MyClaimsModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null passes through; a value of another type throws ClassCastException.
                bundle.get("claim") as MyClaimsModel?
            } else {
                null
            }
            return InsuranceClaimsDetailsFragmentArgs(__claim)
        }
    }
}
